/*
 * Callback that receives two strings together in one call.
 */
package app.core.base;

public interface PairConsumer {
    void accept(String a, String b);
}
