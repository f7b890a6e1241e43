// Bridge: Q0.f_2 is androidx.compose.ui.text.style.TextAlign (the boxed form); it hands on to the real library (the first commit names it so).
// Java cannot box a real TextAlign, so this holds its int value (1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End); the Text bridge K.g0_2 turns it into the real TextAlign.
package Q0;

/**
 * Stores one alignment code, fixed at construction; nothing here checks that it lies within 1 to
 * 6, so any int is accepted.
 */
public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
