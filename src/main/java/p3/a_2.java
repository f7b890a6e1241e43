/*
 * A scroll handle driven by a PDFView. setupLayout builds the rounded, translucent box, sizes it
 * by f.R and adds both itself and its page-number text. setScroll and setPageNum then follow the
 * document, and hideDelayed schedules the hide one second later. Dragging runs the mapping
 * backwards: a touch position becomes a 0-to-1 offset that is handed back to the PDFView. c must
 * be set before setupLayout, setTextColor, setTextSize or setPageNum, since all of them use it.
 */
package p3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The PDF viewer's default scroll handle (the fork's DefaultScrollHandle under its obfuscated
 * name): a small box at the view's right edge (bottom edge when pages run sideways) that shows the
 * page number, follows the scroll position and can be dragged to scroll. PDFReaderActivity sets
 * b (middle of the handle, relative), h (its handler), i (the hide task, w_2 kind 9), d (the
 * context) and c (the page number's TextView).
 */
public final class a_2 extends ScrollHandle {
    public float b;
    public TextView c;
    public Context d;
    public PDFView f;
    public float g;
    public Handler h;
    public Runnable i;

    public a_2(Context context) {
        super(context);
        this.d = context;
    }

    public void setTextColor(int color) {
        c.setTextColor(color);
    }

    /** size in sp. */
    public void setTextSize(int size) {
        c.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    private int dp(int value) {
        // Converts dp to whole pixels by truncation. At a density of 2.5, dp(8) is 20 and dp(65)
        // is 162 (162.5 truncated).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, d.getResources().getDisplayMetrics());
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        boolean vertical = pdfView.R;
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 160 out of 255, about 63% opaque.
        background.setColor(Color.argb(160, 0, 0, 0));
        background.setCornerRadius(dp(8));
        setBackground(background);
        // When f.R is true the handle is 40 by 65 dp at the right edge and moves along the height.
        // Otherwise it is 65 by 40 dp at the bottom and moves along the width.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp(vertical ? 40 : 65), dp(vertical ? 65 : 40));
        params.addRule(vertical ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_BOTTOM);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // The parent checks make setupLayout repeatable: a second call doesn't add the text or the
        // handle again, which would throw because a view can have only one parent.
        if (c.getParent() == null) {
            addView(c, textParams);
        }
        if (getParent() == null) {
            pdfView.addView(this, params);
        }
        this.f = pdfView;
    }

    @Override
    public void destroyLayout() {
        if (f != null) {
            f.removeView(this);
        }
    }

    @Override
    public void setScroll(float position) {
        // The first scroll after a hide makes the handle visible again. While it is visible, each
        // scroll cancels the pending hide, so it stays up until hideDelayed runs again.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        } else {
            hideHandler().removeCallbacks(hideRunnable());
        }
        if (f != null) {
            // position is relative. On a view 2000 px tall, 0.5 asks for the handle's middle at
            // 1000.
            setPosition((f.R ? f.getHeight() : f.getWidth()) * position);
        }
    }

    private void setPosition(float pos) {
        // An infinite or NaN position leaves the handle where it is.
        if (Float.isInfinite(pos) || Float.isNaN(pos) || f == null) {
            return;
        }
        float viewSize = f.R ? f.getHeight() : f.getWidth();
        float size = f.R ? getHeight() : getWidth();
        // pos is where the middle should sit, so b is subtracted to get the leading edge, and the
        // result is clamped inside the view. With viewSize 2000, size 162 and b 81, a pos of 1990
        // becomes 1909 and is then clamped to 1838.
        pos -= b;
        if (pos < 0) {
            pos = 0;
        } else if (pos > viewSize - size) {
            pos = viewSize - size;
        }
        if (f.R) {
            setY(pos);
        } else {
            setX(pos);
        }
        g = pos;
        // b is reset to half the handle's own size after every move, so a value set from outside
        // affects only the first placement.
        b = size / 2;
        invalidate();
    }

    @Override
    public void setPageNum(int pageNum) {
        String text = String.valueOf(pageNum);
        // The text is set only when the number changes, which avoids redundant text updates on
        // every scroll step.
        if (!text.contentEquals(c.getText())) {
            c.setText(text);
        }
    }

    @Override
    public void hideDelayed() {
        hideHandler().postDelayed(hideRunnable(), 1000);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    private Handler hideHandler() {
        // h and i override the inherited handler and hideTask when set. This way every post and
        // removeCallbacks uses the same pair; mixing pairs would leave a hide uncancelled.
        return h != null ? h : handler;
    }

    private Runnable hideRunnable() {
        return i != null ? i : hideTask;
    }

    /** Dragging the handle scrolls the document to the same relative position. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no view or no pages, the touch falls through to the default handling.
        if (f == null || f.getPageCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                hideHandler().removeCallbacks(hideRunnable());
                float viewSize = f.R ? f.getHeight() : f.getWidth();
                float size = f.R ? getHeight() : getWidth();
                int[] location = new int[2];
                f.getLocationOnScreen(location);
                // The raw screen coordinate minus the view's screen origin gives a position inside
                // the view. Half the handle is subtracted so the finger holds its middle, and the
                // result is divided by the free range. With viewSize 2000 and size 162, a finger
                // at 1000 gives (1000 - 81) / 1838 = 0.5.
                float pos = (f.R ? event.getRawY() - location[1] : event.getRawX() - location[0]) - size / 2;
                float range = viewSize - size;
                // A handle as large as the view leaves no range, so the offset is 0 rather than a
                // division by zero. The offset is clamped to 0..1.
                f.setPositionOffset(range <= 0 ? 0 : Math.max(0, Math.min(1, pos / range)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideDelayed();
                f.M();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
