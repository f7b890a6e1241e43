/*
 * Composable body that draws one ImageFrames.Frame with the frame, start and end values it was
 * built with.
 */
package app.helpers;

import frames.ImageFrames;

public final class ComposeContentWrapper implements Na.e_2 {
    public final int frame, start, end, changed;
    
    public ComposeContentWrapper(int frame, int start, int end, int changed) {
        this.frame = frame;
        this.start = start;
        this.end = end;
        this.changed = changed;
    }

    @Override
    public final Object i(Object a, Object b) {
        
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).intValue();

        // The low bit of the stored changed flags is forced on before N.d_2.U is applied and the
        // result is passed to Frame.
        int updateChanged = N.d_2.U(this.changed | 1);
        
        ImageFrames.Frame(this.frame, start, end, composer, updateChanged);
        return Ba.o_2.a;
    }
}
