// Stand-in for com.google.android.gms.internal.ads.qe of the Google Mobile Ads SDK, not the real library: Play
// services' to-string helper as the app's copy app.bridge.BoundedBucket uses it. a adds a named value;
// toString gives "ClassName{name=value, ...}".
package com.google.android.gms.internal.ads;

public final class qe {
    private final StringBuilder text;
    private boolean first = true;

    public qe(Object instance) {
        this.text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public final qe a(Object value, String name) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public final String toString() {
        return text.toString() + '}';
    }
}
