/*
 * Stores one object, fixed when a subclass is built and read through the public content field.
 */
package app.core;

/**
 * The base of app.core.base.BaseTaskHolder: holds the content its subclass hands to the constructor.
 */
public abstract class ContentHolder {
    public final Object content;

    protected ContentHolder(Object content) {
        this.content = content;
    }
}
