/*
 * Debug crash screen that only inflates its layout in onCreate and adds no behavior of its own.
 */
package com.test.hftq.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class DebugCrashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // debug crash layout
        setContentView(2131558429);
    }
}
