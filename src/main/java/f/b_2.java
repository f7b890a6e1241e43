// Bridge: f.b_2 is androidx.activity.result.ActivityResultCallback; it hands on to the real library (the first commit names it so).
package f;

/**
 * Implementers write only g; the default onActivityResult hands every result to it unchanged, null
 * included.
 */
public interface b_2<O> extends androidx.activity.result.ActivityResultCallback<O> {
    /** onActivityResult */
    void g(O result);

    @Override
    default void onActivityResult(O result) {
        g(result);
    }
}
