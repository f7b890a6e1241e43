/*
 * Immutable value made of a name, a lower and upper bound, a percentage and a count. Equality and
 * hashing cover all five fields, and toString labels each field through a helper.
 */
package app.bridge;

import com.google.android.gms.internal.ads.qe;

import app.common.ObjectUtils;

import java.util.Arrays;

public final class BoundedBucket {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public BoundedBucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundedBucket)) {
            return false;
        }
        BoundedBucket b = (BoundedBucket) other;
        // The bounds are compared with ==, so a NaN bound makes an object unequal even to itself
        // and 0.0 equals -0.0. The percent uses Double.compare, under which NaN equals NaN and 0.0
        // differs from -0.0.
        return ObjectUtils.equal(this.name, b.name) &&
               this.maxBound == b.maxBound &&
               this.minBound == b.minBound &&
               this.count == b.count &&
               Double.compare(this.percent, b.percent) == 0;
    }

    @Override
    public int hashCode() {
        // The primitives are boxed so Arrays.hashCode can combine them with the name in a fixed
        // order; reordering the array changes every hash but not equality.
        Double max = Double.valueOf(this.maxBound);
        Double min = Double.valueOf(this.minBound);
        Double pct = Double.valueOf(this.percent);
        Integer cnt = Integer.valueOf(this.count);
        return Arrays.hashCode(new Object[]{this.name, max, min, pct, cnt});
    }

    @Override
    public String toString() {
        qe helper = new qe(this);
        helper.a(this.name, "name");
        helper.a(this.minBound, "minBound");
        helper.a(this.maxBound, "maxBound");
        helper.a(this.percent, "percent");
        helper.a(this.count, "count");
        return helper.toString();
    }
}
