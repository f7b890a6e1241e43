// Stand-in for an AdMob SDK internal (com.google.android.gms.internal.ads, R8-renamed Jp), not the
// real library: a value backed by a JSON object (d), which the SDK's JSON writer (the copy in
// app.util2.AppUtils.writeJsonValue/toJsonString) writes as that object. Only the field read there.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class Jp {
    public final JSONObject d;

    public Jp(JSONObject d) {
        this.d = d;
    }
}
