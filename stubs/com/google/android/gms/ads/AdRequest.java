// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: an ad request
// (the app sets no targeting).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
