package app.main.ui;

/**
 * Wraps ITEM_4 to ITEM_7 once at class load, so each ICON field is a single shared instance with
 * its own fixed int.
 */
public abstract class ComposeIconsSecondary {
    public static final V.a_2 ICON_A;
    public static final V.a_2 ICON_B;
    public static final V.a_2 ICON_C;
    public static final V.a_2 ICON_D;

    static {
        ToolIconContent item4 = ToolIconContent.ITEM_4;
        ICON_A = new V.a_2(1823537058, item4, false);
        ToolIconContent item5 = ToolIconContent.ITEM_5;
        ICON_B = new V.a_2(1389380824, item5, false);
        ToolIconContent item6 = ToolIconContent.ITEM_6;
        ICON_C = new V.a_2(-2085758197, item6, false);
        ToolIconContent item7 = ToolIconContent.ITEM_7;
        ICON_D = new V.a_2(-1492078431, item7, false);
    }
}
