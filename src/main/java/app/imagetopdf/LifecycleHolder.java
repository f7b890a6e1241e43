/*
 * LifecycleOwner whose registry is moved by hand: BaseImageActivity sends it events when its count
 * of created, started or resumed activities goes from 0 to 1 or back to 0.
 */
package app.imagetopdf;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {
    public final int variant;
    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleHolder(int i) {
        this.variant = i;
        // Both branches build the same registry, and getLifecycle returns it for every variant.
        switch (i) {
            case 1:
                this.lifecycleRegistry = new LifecycleRegistry(this);
                break;
            default:
                this.lifecycleRegistry = new LifecycleRegistry(this);
                break;
        }
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final LifecycleRegistry getLifecycle() {
        switch (this.variant) {
            case 0:
                return this.lifecycleRegistry;
            default:
                return this.lifecycleRegistry;
        }
    }
}
