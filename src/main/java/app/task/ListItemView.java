/*
 * Gives the office reader one view that holds a presentation's model and its slide list. Both are
 * made with the view and never replaced, so the getters always return the same objects.
 */
package app.task;

import android.content.Context;
import android.view.View;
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

    /** The presentation's page list, which the office reader puts on the screen. */
    public final SlideList slides = new SlideList();

    public SlideList getView() {
        return slides;
    }

    /** Holds the slide show's page list view (an app.scroll.ScalableListLayout) once one is made. */
    public static class SlideList {
        /**
         * Null until something assigns it; getView and getPPTView then return it.
         */
        public View listView;

        public View getView() {
            return listView;
        }

        /**
         * The page list, typed by the caller (OfficeController reads it as the ScalableListLayout
         * it is; that class is not in the build yet, so it is not named here). Null until made.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getPPTView() {
            // Unchecked cast: a wrong T passes here and throws ClassCastException where the caller
            // assigns the result.
            return (T) listView;
        }
    }

    /** The presentation's model: the size of its slides in document pixels. */
    public static class PGModel {
        /**
         * Each model gets its own new Dimension; callers read or replace it directly.
         */
        public Dimension pageSize = new Dimension();
    }
}
