/*
 * Runs one of two deferred actions chosen by the kind fixed at construction. Kind 8 calls load on
 * the target's n field with its a and k fields, and kind 9 calls hide on the target; the target is
 * cast to whatever type that kind needs.
 */
package com.google.android.gms.common.api.internal;

/**
 * A runnable of the app's PDF viewer that R8 merged under this name, by kind: 8 loads the
 * document of a viewer configuration (m3.i_2, posted by PDFReaderActivity.configurePdfView so the
 * view has its size first), 9 hides the scroll handle (p3.a_2's hide task).
 */
public final class w_2 implements Runnable {
    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                m3.i_2 configurator = (m3.i_2) target;
                configurator.n.load(configurator.a, configurator.k);
                return;
            }
            case 9:
                ((p3.a_2) target).hide();
                return;
            // Any other kind returns without doing anything.
            default:
        }
    }
}
