/*
 * Contract for clamping scroll values, tracking touch state and stopping scrolls.
 */
package app.pdf;

public interface TouchListener {
    float clampScroll(float f);
    boolean isTouching();
    void setTouching(boolean z);
    void stopScroll();
}
