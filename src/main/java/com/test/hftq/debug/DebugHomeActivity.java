/*
 * Debug menu screen where each button gets a HomeClickListener built with this activity and an
 * index from 0 to 4 that tells the listener which action to run. Four buttons are lazy delegates,
 * read only after setContentView; the fifth is looked up directly by id.
 */
package com.test.hftq.debug;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.optimize.HomeClickListener;
import app.photo.optimize.HomeViewProvider;

import app.util2.AppUtils;

public final class DebugHomeActivity extends AppCompatActivity {
    public static final int $DEFAULT_MODE = 0;
    /**
     * Each delegate wraps a HomeViewProvider whose index matches the listener index set on the
     * same button in onCreate.
     */
    public final Lazy configButton$delegate = AppUtils.createLazy(new HomeViewProvider(this, 0));
    public final Lazy crashButton$delegate = AppUtils.createLazy(new HomeViewProvider(this, 1));
    public final Lazy logButton$delegate = AppUtils.createLazy(new HomeViewProvider(this, 2));
    public final Lazy scaleListButton$delegate = AppUtils.createLazy(new HomeViewProvider(this, 3));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // debug home layout
        setContentView(2131558430);

        // The delegates are first read here, after setContentView, so any view lookup they do runs
        // against the inflated layout.
        View configButton = (View) this.configButton$delegate.getValue();
        configButton.setOnClickListener(new HomeClickListener(this, 0));

        View crashButton = (View) this.crashButton$delegate.getValue();
        crashButton.setOnClickListener(new HomeClickListener(this, 1));

        View logButton = (View) this.logButton$delegate.getValue();
        logButton.setOnClickListener(new HomeClickListener(this, 2));

        View scaleListButton = (View) this.scaleListButton$delegate.getValue();
        scaleListButton.setOnClickListener(new HomeClickListener(this, 3));
        // The photo optimizer, which nothing else starts.
        findViewById(com.test.hftq.R.id.photo_button).setOnClickListener(new HomeClickListener(this, 4));
    }
}
