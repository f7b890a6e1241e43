/*
 * Single-argument callback whose argument depends on the mode: an image position that opens the
 * full-screen viewer from the select screen (0) or the editor from the sort screen (1) through an
 * activity result launcher, or a quality value whose task, built from a state flow, is handed with
 * a coroutine scope to Ya.z_2.q. Every branch returns the unit value.
 */
package app.imagetopdf;

import android.content.Intent;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.imagetopdf.ITPSortActivity;

import app.photo.optimize.ApplyQualityTask;

public final class ImageActionHandler implements Na.c_2 {

    /**
     * target and source are untyped and cast in g per mode: launcher and activity for modes 0 and
     * 1, coroutine scope and state flow for the default.
     */
    public final Object target;

    public final Object source;
    public final int mode;

    public ImageActionHandler(Object target, int i, Object source) {
        this.mode = i;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.Unit unit = Ba.o_2.a;
        Object source = this.source;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int intValue = (Integer) obj;
                // The position travels as KEY_IMAGE_POSITION, so the opened screen reads the page
                // at that index.
                Intent putExtra = new Intent((ITPSelectActivity) source, (Class<?>) ITPFullScreenImageActivity.class).putExtra("KEY_IMAGE_POSITION", intValue);
                Oa.i_2.d(putExtra, "putExtra(...)");
                ((androidx.activity.result.ActivityResultLauncher) target).launch(putExtra);
                return unit;
            case 1:
                int intValue2 = (Integer) obj;
                Intent putExtra2 = new Intent((ITPSortActivity) source, (Class<?>) ITPEditImageActivity.class).putExtra("KEY_IMAGE_POSITION", intValue2);
                Oa.i_2.d(putExtra2, "putExtra(...)");
                ((androidx.activity.result.ActivityResultLauncher) target).launch(putExtra2);
                return unit;
            default:
                float floatValue = (Float) obj;
                kotlin.jvm.functions.Function2 task = ApplyQualityTask.applyQualityTaskBlock((kotlinx.coroutines.flow.MutableStateFlow) source, floatValue);
                Ya.z_2.q((kotlinx.coroutines.CoroutineScope) target, null, 0, task, 3);
                return unit;
        }
    }
}
