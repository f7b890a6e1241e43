// Stand-in for Google's User Messaging Platform (com.google.android.ump), not the real library: the
// stand-in has no consent form; only the dismissal listener type is needed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
