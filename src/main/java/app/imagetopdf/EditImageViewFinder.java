/*
 * Supplier that looks up one view of the edit image activity, chosen by viewIndex, so each index
 * can serve as its own deferred lookup. Every call runs a fresh findViewById; nothing is cached
 * here, and the result is null when the current layout lacks the id.
 */
package app.imagetopdf;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;

public final class EditImageViewFinder implements Function0 {
    public final ITPEditImageActivity activity;
    public final int viewIndex;

    public EditImageViewFinder(ITPEditImageActivity iTPEditImageActivity, int i) {
        this.viewIndex = i;
        this.activity = iTPEditImageActivity;
    }

    @Override // app.functions.Supplier
    public final Object invoke() {
        // findViewById searches the activity's content view, so a call made before the layout is
        // set returns null.
        AppCompatActivity activityContext = this.activity;
        switch (this.viewIndex) {
            // The casts check only the type: a view of another class under that id throws
            // ClassCastException, while a missing view passes through as null.
            case 0:
                int i = ITPEditImageActivity.defaultIndex;
                return (ImageButton) activityContext.findViewById(2131361960);
            // Cases 1 to 3 and 7 to 9 return a plain View with no cast, leaving the type to the
            // caller.
            case 1:
                int i2 = ITPEditImageActivity.defaultIndex;
                return activityContext.findViewById(2131362675);
            case 2:
                int i3 = ITPEditImageActivity.defaultIndex;
                return activityContext.findViewById(2131362687);
            case 3:
                int i4 = ITPEditImageActivity.defaultIndex;
                return activityContext.findViewById(2131362685);
            // Cases 4 to 6 expect a CardView.
            case 4:
                int i5 = ITPEditImageActivity.defaultIndex;
                return (CardView) activityContext.findViewById(2131362006);
            case 5:
                int i6 = ITPEditImageActivity.defaultIndex;
                return (CardView) activityContext.findViewById(2131362005);
            case 6:
                int i7 = ITPEditImageActivity.defaultIndex;
                return (CardView) activityContext.findViewById(2131362004);
            case 7:
                int i8 = ITPEditImageActivity.defaultIndex;
                return activityContext.findViewById(2131362576);
            case 8:
                int i9 = ITPEditImageActivity.defaultIndex;
                return activityContext.findViewById(2131362575);
            case 9:
                int i10 = ITPEditImageActivity.defaultIndex;
                return activityContext.findViewById(2131362574);
            // Cases 10 to 12 expect a TextView.
            case 10:
                int i11 = ITPEditImageActivity.defaultIndex;
                return (TextView) activityContext.findViewById(2131362648);
            case 11:
                int i12 = ITPEditImageActivity.defaultIndex;
                return (TextView) activityContext.findViewById(2131362647);
            case 12:
                int i13 = ITPEditImageActivity.defaultIndex;
                return (TextView) activityContext.findViewById(2131362646);
            // Case 13 expects a ConstraintLayout Group.
            case 13:
                int i14 = ITPEditImageActivity.defaultIndex;
                return (Group) activityContext.findViewById(2131362173);
            // Cases 14 to 16 expect an ImageView.
            case 14:
                int i15 = ITPEditImageActivity.defaultIndex;
                return (ImageView) activityContext.findViewById(2131362232);
            case 15:
                int i16 = ITPEditImageActivity.defaultIndex;
                return (ImageView) activityContext.findViewById(2131362231);
            case 16:
                int i17 = ITPEditImageActivity.defaultIndex;
                return (ImageView) activityContext.findViewById(2131362230);
            // Any index outside 0 to 16, negative ones included, falls here and expects a Button.
            default:
                int i18 = ITPEditImageActivity.defaultIndex;
                return (Button) activityContext.findViewById(2131361995);
        }
    }
}
