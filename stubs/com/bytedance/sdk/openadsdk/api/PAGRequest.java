// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.PAGRequest), not the real library:
// the base of Pangle's ad requests, holding the request's extra info map. Only the members that the
// app's copy of the Pangle mediation adapter calls (the AdMob watermark is put into extra info).
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PAGRequest {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
