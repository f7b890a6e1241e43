// Bridge: app.flow.TextComposables is androidx.compose.material3.TextKt (Text); it hands on to the real library (the first commit names it so).
package app.flow;

/** text(...) is MaterialText.text, the compiled form of K.g0_2.a (this is an alias of that class). */
public final class TextComposables extends material.MaterialText {
    /**
     * The private constructor only blocks instances; MaterialText's static methods stay reachable
     * through this subclass's name.
     */
    private TextComposables() {
    }
}
