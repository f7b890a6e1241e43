/*
 * Wraps each of the five IconContent variants in a ComposableLambdaImpl once, when the class is
 * first initialized, so callers share these static instances instead of building new ones.
 */
package app.list;

public abstract class ContentLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_LAMBDA_0;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_LAMBDA_1;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_LAMBDA_2;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_LAMBDA_3;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_LAMBDA_4;

    static {
        IconContent variant0 = IconContent.ICON_VARIANT_0;
        ICON_LAMBDA_0 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-389131090, false, variant0);
        IconContent variant1 = IconContent.ICON_VARIANT_1;
        ICON_LAMBDA_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(690044147, false, variant1);
        IconContent variant2 = IconContent.ICON_VARIANT_2;
        ICON_LAMBDA_2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1665235049, false, variant2);
        IconContent variant3 = IconContent.ICON_VARIANT_3;
        ICON_LAMBDA_3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1613341188, false, variant3);
        IconContent variant4 = IconContent.ICON_VARIANT_4;
        ICON_LAMBDA_4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1429556874, false, variant4);
    }
}
