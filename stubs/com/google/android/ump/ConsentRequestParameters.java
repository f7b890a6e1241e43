// Stand-in for Google's User Messaging Platform (com.google.android.ump), not the real library.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * The builder's under-age flag is dropped here, unlike the real class, which keeps it for the
     * request.
     */
    private ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
