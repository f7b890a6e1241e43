/*
 * Builds the prompt in code: a pager previewing each widget layout on its own page, a pin button
 * and an exit button. The pager's adapter turns each position into a view type and that type into
 * a layout, so page 0 shows widget_layout and page 1 widget_tab. The pin button's listener is
 * given this sheet and the pager. The exit button closes the sheet and then the activity.
 */
package app.exitprompt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.helpers.BaseBottomSheetFragment;
import app.ui.listeners.ActionClickListener;

import com.test.hftq.R;

/**
 * The readers' exit prompt (every fifth portrait exit, when ExitPromptState allows it): a pager
 * with the two home-screen widgets (page 0 recent files, page 1 the tab bar) and a button that pins
 * the one shown (ActionClickListener kind 13 takes this sheet and the pager). Leaving without
 * pinning closes the reader, the exit the user asked for.
 */
public final class ExitPromptSheet extends BaseBottomSheetFragment {
    /**
     * Order matters here: a layout's index is both its page number and its view type.
     */
    private static final int[] WIDGET_LAYOUTS = {R.layout.widget_layout, R.layout.widget_tab};

    public ExitPromptSheet() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp as pixels, e.g. 48 at density 3.
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new WidgetPreviewAdapter());
        // The pager gets a fixed height of 180 dp, and each page view fills it.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * density)));

        // The button texts want string resources (add_widget); plain text until they exist.
        Button add = new Button(context);
        add.setText("Add widget");
        add.setOnClickListener(new ActionClickListener(this, 13, pager));
        root.addView(add, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button exit = new Button(context);
        exit.setText(R.string.exit_confirm);
        // Dismisses first, then finishes the host; a sheet that is no longer attached has no
        // activity and only closes.
        exit.setOnClickListener(view -> {
            dismiss();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        root.addView(exit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** One page per widget: the widget's own layout, inflated as its preview. */
    private static final class WidgetPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType equals the position here, so it indexes WIDGET_LAYOUTS directly.
            View view = LayoutInflater.from(parent.getContext()).inflate(WIDGET_LAYOUTS[viewType], parent, false);
            // ViewPager2 rejects pages that do not fill it, so the inflated layout's own size is
            // replaced by match_parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemViewType(int position) {
            // Each page has its own type, so RecyclerView never reuses one widget's view for the
            // other.
            return position;
        }

        @Override
        public int getItemCount() {
            return WIDGET_LAYOUTS.length;
        }
    }
}
