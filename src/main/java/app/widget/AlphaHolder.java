/*
 * Subclasses supply onTap. The two fields hold the timing state carried from one tap to the next
 * on the same holder.
 */
package app.widget;

/**
 * A view holder that reacts to taps and tells a double tap from a single one (TouchActionListener's
 * last kind): doubleTap is true while onTap runs for a tap that came within 300 ms of the previous
 * one, and lastTapTime is the time of the previous tap in milliseconds.
 */
public abstract class AlphaHolder {
    /**
     * These are instance fields, so taps on different holders never combine into a double tap.
     */
    public long lastTapTime;
    public boolean doubleTap;

    /** One tap (ACTION_UP); doubleTap says whether it completes a double tap. */
    public abstract void onTap();
}
