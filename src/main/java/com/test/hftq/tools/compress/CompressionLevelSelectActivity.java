/*
 * Screen for choosing a compression level, drawn by ActivityActionContent with selector 2. It
 * starts sound effects and shows an ad, except when the previous activity is e_2.
 */
package com.test.hftq.tools.compress;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.tools.compress.ActivityActionContent;

import app.compress.ui.CompressionLevelComposables;

import Wa.e_2;

import app.splash2.AdState;
import app.splash2.SoundEffects;

import android.os.Bundle;

import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.BaseActivity;

import app.ui.UiUtils;

public final class CompressionLevelSelectActivity extends BaseActivity {
    /**
     * A MutableStateFlow built from recommendedCompressionLevel, so the screen opens with the
     * recommended level.
     */
    public final MutableStateFlow levelState = F_2.b(CompressionLevelComposables.recommendedCompressionLevel);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d.a_2.a(this, new ComposableLambdaImpl(-856187959, true, new ActivityActionContent(this, 2)));
        SoundEffects.INSTANCE.start();
        // Arriving from e_2 returns early, so that path shows no ad.
        if (e_2.class.getName().equals(getPreviousActivityName())) {
            return;
        }
        // Reading AdState.INSTANCE makes sure that object is initialized before showAd runs.
        AdState adState = AdState.INSTANCE;
        UiUtils.showAd(this, false, null, 6);
    }
}
