/*
 * Wires the settings screen, where nine views are resolved lazily and most rows get a
 * SettingsClickListener told apart by index. The theme row launches a result contract registered
 * in onCreate. The title is handled differently by API level. The version label is filled from a
 * string resource and only gets a click listener when AppFlags.enabled is set.
 */
package com.test.hftq.settings;

import kotlin.Lazy;

import app.background.TaskRunnable;

import kotlin.jvm.internal.Ref;

import select.LauncherClickListener;

import viewer.SettingsViewSupplier;
import viewer.SettingsClickListener;

import theme.ThemeSettings;

import state.ThemeHolder;

import app.docs.AppFlags;
import docs.ResultContract;

import androidx.activity.result.ActivityResultLauncher;

import app.helpers.BaseActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Uu;

import app.util2.b_2;

public final class SettingsActivity extends BaseActivity {
   public static final int $stable = 0;
   /**
    * Each Lazy resolves its view through SettingsViewSupplier with its own index on first read,
    * and every read here comes after setContentView.
    */
   public final Lazy titleText$delegate = b_2.q(new SettingsViewSupplier(this, 0));
   public final Lazy themeButton$delegate = b_2.q(new SettingsViewSupplier(this, 1));
   public final Lazy languageButton$delegate = b_2.q(new SettingsViewSupplier(this, 2));
   public final Lazy shareButton$delegate = b_2.q(new SettingsViewSupplier(this, 3));
   public final Lazy feedbackButton$delegate = b_2.q(new SettingsViewSupplier(this, 4));
   public final Lazy privacyButton$delegate = b_2.q(new SettingsViewSupplier(this, 5));
   public final Lazy aboutButton$delegate = b_2.q(new SettingsViewSupplier(this, 6));
   public final Lazy versionText$delegate = b_2.q(new SettingsViewSupplier(this, 7));
   public final Lazy helpButton$delegate = b_2.q(new SettingsViewSupplier(this, 8));
   public int pendingValue;

   public final TextView getTitleText() {
      return (TextView)this.titleText$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558450);
      ThemeHolder theme = ThemeSettings.current;
      ((View)this.shareButton$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 7));
      // Registration happens in onCreate because result contracts must be registered before the
      // activity is started; the theme button only launches it.
      ResultContract contract = new ResultContract();
      ActivityResultLauncher launcher = this.registerForActivityResult(contract, new TaskRunnable(this, 9));
      ((View)this.themeButton$delegate.getValue()).setOnClickListener(new LauncherClickListener(launcher, 1));
      // Below API 26 a runnable is posted to the title with a shared float box starting at 24, so
      // it runs later from the title's message queue rather than inside onCreate; from API 26 the
      // title is only limited to one line.
      if(Build.VERSION.SDK_INT < 26) {
         Ref.FloatRef textSize = new Ref.FloatRef();
         textSize.element = 24.0F;
         Uu uu = new Uu(this, 29, textSize);
         this.getTitleText().post(uu);
      } else {
         this.getTitleText().setLines(1);
      }

      this.getTitleText().setOnClickListener(new SettingsClickListener(this, 0));
      ((View)this.feedbackButton$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 1));
      ((View)this.privacyButton$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 2));
      ((TextView)this.helpButton$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 3));
      ((View)this.aboutButton$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 4));
      ((View)this.languageButton$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 5));
      ((TextView)this.versionText$delegate.getValue()).setText(this.getString(2131951734, "1.0.4"));
      // Without the flag the version label gets no click listener at all.
      if(AppFlags.enabled) {
         ((TextView)this.versionText$delegate.getValue()).setOnClickListener(new SettingsClickListener(this, 6));
      }

   }
}
