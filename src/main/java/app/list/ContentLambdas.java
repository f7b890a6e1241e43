package app.list;

/**
 * Holds one V.a_2 wrapper per IconContent singleton, built once when this class initializes.
 */
public abstract class ContentLambdas {

    public static final V.a_2 ICON_LAMBDA_0;

    public static final V.a_2 ICON_LAMBDA_1;

    public static final V.a_2 ICON_LAMBDA_2;

    public static final V.a_2 ICON_LAMBDA_3;

    public static final V.a_2 ICON_LAMBDA_4;

    static {
        IconContent variant0 = IconContent.ICON_VARIANT_0;
        // Each wrapper takes a distinct integer as its first argument and reuses the shared
        // singleton rather than a new IconContent.
        ICON_LAMBDA_0 = new V.a_2(-389131090, variant0, false);
        IconContent variant1 = IconContent.ICON_VARIANT_1;
        ICON_LAMBDA_1 = new V.a_2(690044147, variant1, false);
        IconContent variant2 = IconContent.ICON_VARIANT_2;
        ICON_LAMBDA_2 = new V.a_2(-1665235049, variant2, false);
        IconContent variant3 = IconContent.ICON_VARIANT_3;
        ICON_LAMBDA_3 = new V.a_2(1613341188, variant3, false);
        IconContent variant4 = IconContent.ICON_VARIANT_4;
        ICON_LAMBDA_4 = new V.a_2(-1429556874, variant4, false);
    }
}
