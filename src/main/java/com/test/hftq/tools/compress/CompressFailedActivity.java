/*
 * Failure screen for compression: after the base setup it hands d.a_2.a a composable built from
 * ActivityActionContent with selector 1.
 */
package com.test.hftq.tools.compress;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.tools.compress.ActivityActionContent;

import android.os.Bundle;

import app.helpers.BaseActivity;

public final class CompressFailedActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d.a_2.a(this, new ComposableLambdaImpl(-1305639511, true, new ActivityActionContent(this, 1)));
    }
}
