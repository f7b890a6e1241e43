/*
 * BaseExtras that starts with every entry of another instance's extras.
 */
package extras.bundle;

public final class ExtrasCopy extends BaseExtras {
    public ExtrasCopy(BaseExtras initialExtras) {
        super();
        super.extras.putAll(initialExtras.extras);
    }
}
