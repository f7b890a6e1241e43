/*
 * Both consent categories, each with its bundle key, where ALL fixes their serialization order.
 */
package app.core;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
