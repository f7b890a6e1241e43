/*
 * Touch listener that returns false in every mode, so the views it watches still handle each
 * event. Modes 0 to 4 record in an ImagePageFragment which handle view got ACTION_DOWN, the
 * overlay only while nothing is recorded. The default mode treats the target as an AlphaHolder and
 * on ACTION_UP tracks tap timing before calling onTap.
 */
package app.imagetopdf;

import android.view.MotionEvent;
import android.view.View;

import app.widget.AlphaHolder;

public final class TouchActionListener implements View.OnTouchListener {
    public final int mode;

    public final Object target;

    public TouchActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Action 0 is ACTION_DOWN; moves and ups leave touchedView as it is.
                if (motionEvent.getAction() == 0) {
                    ImagePageFragment imagePageFragment = (ImagePageFragment) this.target;
                    imagePageFragment.touchedView = imagePageFragment.getThumbnailView();
                }
                return false;
            case 1:
                if (motionEvent.getAction() == 0) {
                    ImagePageFragment imagePageFragment2 = (ImagePageFragment) this.target;
                    imagePageFragment2.touchedView = imagePageFragment2.getLeftImage();
                }
                return false;
            case 2:
                if (motionEvent.getAction() == 0) {
                    ImagePageFragment imagePageFragment3 = (ImagePageFragment) this.target;
                    imagePageFragment3.touchedView = imagePageFragment3.getRightImage();
                }
                return false;
            case 3:
                if (motionEvent.getAction() == 0) {
                    ImagePageFragment imagePageFragment4 = (ImagePageFragment) this.target;
                    imagePageFragment4.touchedView = imagePageFragment4.getCenterImage();
                }
                return false;
            case 4:
                if (motionEvent.getAction() == 0) {
                    ImagePageFragment imagePageFragment5 = (ImagePageFragment) this.target;
                    // The overlay takes touchedView only when no handle has set it, so a recorded
                    // handle keeps it.
                    if (imagePageFragment5.touchedView == null) {
                        imagePageFragment5.touchedView = imagePageFragment5.getOverlayView();
                    }
                }
                return false;
            default:
                AlphaHolder alphaHolder = (AlphaHolder) this.target;
                alphaHolder.getClass();
                // Action 1 is ACTION_UP, so a tap is counted when the finger lifts.
                if (motionEvent.getAction() == 1) {
                    // a tap within 300 ms of the previous one keeps the double-tap flag set
                    long elapsed = System.currentTimeMillis() - alphaHolder.lastTapTime;
                    // With the last tap at 1000 ms and this one at 1250, elapsed is 250 and the
                    // flag stays as the last tap left it; at 1400, elapsed is 400 and it is
                    // cleared; a negative elapsed also clears it.
                    if (!(0 <= elapsed && elapsed <= 300)) {
                        alphaHolder.doubleTap = false;
                    }
                    alphaHolder.onTap();
                    // Set after onTap, so a following tap within 300 ms reaches onTap with the
                    // flag still true.
                    alphaHolder.doubleTap = true;
                    // The time is read again after onTap, so time spent inside onTap does not
                    // count toward the 300 ms window.
                    alphaHolder.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
