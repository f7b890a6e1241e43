/*
 * Creates four shared composable icon lambdas once, when the class is first loaded. Each one wraps
 * a ToolIconContent singleton, ITEM_0 to ITEM_3, so every caller reuses the same instances. The
 * leading int of each is a fixed key, and no key repeats across the eight icon lambdas in this
 * class and ComposeIconsSecondary.
 */
package app.main.ui;

public abstract class ComposeIconsPrimary {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_A;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_B;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_C;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_D;

    static {
        ToolIconContent item0 = ToolIconContent.ITEM_0;
        ICON_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2015186915, false, item0);
        ToolIconContent item1 = ToolIconContent.ITEM_1;
        ICON_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1929115389, false, item1);
        ToolIconContent item2 = ToolIconContent.ITEM_2;
        ICON_C = new androidx.compose.runtime.internal.ComposableLambdaImpl(1559503226, false, item2);
        ToolIconContent item3 = ToolIconContent.ITEM_3;
        ICON_D = new androidx.compose.runtime.internal.ComposableLambdaImpl(717648808, false, item3);
    }
}
