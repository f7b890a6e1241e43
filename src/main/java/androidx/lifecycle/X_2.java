// Bridge: androidx.lifecycle.X_2 is androidx.lifecycle.ViewModel; it hands on to the real library (the first commit names it so).
package androidx.lifecycle;

public abstract class X_2 extends ViewModel {
    /** onCleared */
    public void d() {
    }

    @Override
    protected void onCleared() {
        // The library calls onCleared once the ViewModel is cleared; subclasses override d to
        // release their work.
        d();
    }
}
