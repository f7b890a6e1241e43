/*
 * Returns its argument unchanged so a null check can wrap an expression inline; null throws with
 * no message.
 */
package checks;

/**
 * The office picture code's null check: throws a NullPointerException for a null value.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
