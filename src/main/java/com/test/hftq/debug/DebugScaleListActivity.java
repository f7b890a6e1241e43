package com.test.hftq.debug;

import android.os.Bundle;

import app.compat.ActivityContext;

/**
 * Shows only the scale list layout; it adds no listeners or state.
 */
public final class DebugScaleListActivity extends ActivityContext {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // debug scale list layout
        setContentView(2131558433);
    }
}
