/*
 * Holds the second set of four shared composable icon lambdas, built at class load around
 * ToolIconContent ITEM_4 to ITEM_7, so the icon each lambda renders is fixed for the life of the
 * process. Each passes false as the tracked flag and uses its own key, and no key repeats among
 * the eight icon lambdas.
 */
package app.main.ui;

public abstract class ComposeIconsSecondary {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_A;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_B;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_C;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ICON_D;

    static {
        ToolIconContent item4 = ToolIconContent.ITEM_4;
        ICON_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(1823537058, false, item4);
        ToolIconContent item5 = ToolIconContent.ITEM_5;
        ICON_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(1389380824, false, item5);
        ToolIconContent item6 = ToolIconContent.ITEM_6;
        ICON_C = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2085758197, false, item6);
        ToolIconContent item7 = ToolIconContent.ITEM_7;
        ICON_D = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1492078431, false, item7);
    }
}
