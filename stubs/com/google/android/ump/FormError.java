// Stand-in for Google's User Messaging Platform (com.google.android.ump), not the real library: the
// error type of the consent listeners. The stand-in reports no errors, so it creates none.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError{errorCode=" + errorCode + ", message=" + message + "}";
    }
}
