// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: a placeholder
// comes from no ad server, so it has no response id.
package com.google.android.gms.ads;

public final class ResponseInfo {
    ResponseInfo() {
    }

    /** Stand-in instance for the placeholder ads of the other stand-in packages. */
    public static ResponseInfo placeholder() {
        return new ResponseInfo();
    }

    public String getResponseId() {
        // Always null here; AdMob returns the response's id.
        return null;
    }

    @Override
    public String toString() {
        return "{\"Response ID\": \"null\", \"Mediation Adapter Class Name\": \"\"}";
    }
}
