/*
 * Builds a guide screen whose title and subtitle each have one inserted phrase recolored. For each
 * one, a plain string is formatted into a longer template and its position in the result is
 * searched for. A SpannableStringBuilder then colors just that range. If the phrase isn't found,
 * the TextView keeps its layout text. Back presses do nothing, so the screen reacts only to the
 * close and continue buttons, both wired to GuideFinishListener.
 */
package com.test.hftq.setasdefault;

import kotlin.Lazy;

import app.startup.GuideFinishListener;
import app.startup.GuideViewLookup;

import strings.StringMatchUtils;

import androidx.core.content.ContextCompat;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util2.b_2;

public class SADGuideActivity extends BaseActivity {
   public static final int $stable = 0;
   public final Lazy titleText$delegate = b_2.q(new GuideViewLookup(this, 0));
   public final Lazy subtitleText$delegate = b_2.q(new GuideViewLookup(this, 1));
   public final Lazy closeButton$delegate = b_2.q(new GuideViewLookup(this, 2));
   public final Lazy continueButton$delegate = b_2.q(new GuideViewLookup(this, 3));

   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558447);
      String appNameRaw = this.getString(2131951733);
      // Trimmed before formatting, so the later search looks for exactly the characters that were
      // inserted.
      String appName = StringMatchUtils.trim(appNameRaw).toString();
      String fullText = this.getString(2131951617, appName);
      int start = StringMatchUtils.indexOf(fullText, appName, 0, false, 6);
      // If the name is 9 characters long and found at index 4, the span covers 4 up to 13, end
      // exclusive; a negative index means no match and no span.
      if(start >= 0) {
         int end = start + appName.length();
         SpannableStringBuilder titleBuilder = new SpannableStringBuilder(fullText);
         titleBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100456)), start, end, 33);
         ((TextView)this.titleText$delegate.getValue()).setText(titleBuilder);
      }

      String permissionText = this.getString(2131951726);
      String permissionFullText = this.getString(2131951618, permissionText);
      // The subtitle repeats the same steps with its own resource pair, but its phrase is not
      // trimmed, so it is searched exactly as inserted.
      int permissionStart = StringMatchUtils.indexOf(permissionFullText, permissionText, 0, false, 6);
      if(permissionStart >= 0) {
         int permissionEnd = permissionStart + permissionText.length();
         SpannableStringBuilder subtitleBuilder = new SpannableStringBuilder(permissionFullText);
         subtitleBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100456)), permissionStart, permissionEnd, 33);
         ((TextView)this.subtitleText$delegate.getValue()).setText(subtitleBuilder);
      }

      ((ImageButton)this.closeButton$delegate.getValue()).setOnClickListener(new GuideFinishListener(this, 0));
      ((Button)this.continueButton$delegate.getValue()).setOnClickListener(new GuideFinishListener(this, 1));
   }
}
