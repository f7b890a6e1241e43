package drawing;

import android.graphics.Paint;

/**
 * Plain Paint subtype; SketchView configures its single instance.
 */
public final class StrokePaint extends Paint {

    // raw paint without additional options

}
