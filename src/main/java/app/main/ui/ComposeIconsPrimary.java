package app.main.ui;

/**
 * Wraps ITEM_0 to ITEM_3 once at class load, so each ICON field is a single shared instance with
 * its own fixed int.
 */
public abstract class ComposeIconsPrimary {
    public static final V.a_2 ICON_A;
    public static final V.a_2 ICON_B;
    public static final V.a_2 ICON_C;
    public static final V.a_2 ICON_D;

    static {
        ToolIconContent item0 = ToolIconContent.ITEM_0;
        ICON_A = new V.a_2(-2015186915, item0, false);
        ToolIconContent item1 = ToolIconContent.ITEM_1;
        ICON_B = new V.a_2(-1929115389, item1, false);
        ToolIconContent item2 = ToolIconContent.ITEM_2;
        ICON_C = new V.a_2(1559503226, item2, false);
        ToolIconContent item3 = ToolIconContent.ITEM_3;
        ICON_D = new V.a_2(717648808, item3, false);
    }
}
