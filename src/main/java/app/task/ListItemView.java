package app.task;

import android.content.Context;
import android.widget.FrameLayout;

import com.hftq.office.java.awt.Dimension;

/**
 * The view that shows a slide show (a presentation) in the office reader. getPGModel gives the
 * presentation's model; its pageSize is the slide size, over which UiUtils lays a slide
 * background out (times zoom).
 */
public class ListItemView extends FrameLayout {
    public final PGModel model = new PGModel();

    public ListItemView(Context context) {
        super(context);
    }

    public PGModel getPGModel() {
        return model;
    }

    /** The presentation's model: the size of its slides in document pixels. */
    public static class PGModel {
        public Dimension pageSize = new Dimension();
    }
}
