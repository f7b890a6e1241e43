/*
 * Abstract base for content holders that always pass null to the ContentHolder constructor.
 */
package app.core.base;

import app.core.ContentHolder;

public abstract class BaseTaskHolder extends ContentHolder {
    protected BaseTaskHolder() {
        super(null);
    }
}
