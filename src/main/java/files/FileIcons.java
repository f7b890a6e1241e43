/*
 * Provides four ready icon contents as shared static lambdas, each around one instance that holds
 * a drawable id. When composed, invoke either skips or draws that drawable.
 */
package files;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.test.hftq.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon contents of the home screen's header and filter row (app.ui.UiUtils hands them to
 * IconButtonKt.iconButton): each is one shared ComposableLambdaImpl around an instance of this class,
 * the same kind of content as app.main.ui.ComposeIconsPrimary. The icon is drawn 24dp with an empty
 * description (as the app's other icon contents), and skipped when the composer may skip.
 * <p>
 * Drawables: close = ic_baseline_close_24, select = ic_select; the app's res has no "more" or picker
 * drawable, so more uses ic_header_row (the header's own menu indicator) and the picker uses ic_file.
 */
public final class FileIcons implements Function2<Composer, Integer, Unit> {
    /** Leaves select mode (header, select mode on). */
    public static final ComposableLambdaImpl closeIcon = new ComposableLambdaImpl(-1480532104, false, new FileIcons(R.drawable.ic_baseline_close_24));
    /** Opens the more menu (header). */
    public static final ComposableLambdaImpl moreIcon = new ComposableLambdaImpl(1150318871, false, new FileIcons(R.drawable.ic_header_row));
    /** Enters select mode (header). */
    public static final ComposableLambdaImpl selectIcon = new ComposableLambdaImpl(-1056290514, false, new FileIcons(R.drawable.ic_select));
    /** Launches the document picker (filter row). */
    public static final ComposableLambdaImpl actionIcon = new ComposableLambdaImpl(907453390, false, new FileIcons(R.drawable.ic_file));

    /**
     * The resource id drawn on every composition that is not skipped; it is fixed at construction,
     * so each static lambda always shows the same drawable.
     */
    public final int drawable;

    public FileIcons(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The draw is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; skipToGroupEnd then keeps the icon emitted before.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Otherwise the drawable is loaded through the composer and emitted again; the call
            // gets fixed arguments, not this invoke's changed.
            n5.a_2.a(a.a_2.H(drawable, composer, 0), "", androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 24), null, null, 0.0f, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }
}
