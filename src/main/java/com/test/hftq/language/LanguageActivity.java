/*
 * Language picker screen in which each of fifteen rows maps a view id to a language code. The row
 * matching the app's current locale gets the selected drawable and color and is kept in
 * selectedView. On creation the screen loads one of two native ad containers based on a remote
 * config value, resets the app locales once for a new user, starts LanguageLoadTask in the
 * lifecycle scope and sets each row's click to an ActionClickListener carrying that row's pair. A
 * check icon rotates on every resume except the first, and the animation is cancelled on pause.
 */
package com.test.hftq.language;

import kotlin.Pair;
import kotlin.Lazy;

import app.arrays.ListBuilder;

import app.collections.Intrinsics;

import app.text.StringMatchUtils;

import app.imagetopdf.AnimatorEndListener;

import coroutines.CoroutineLauncher;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.R;
import com.test.hftq.ad.view.MediumNativeAdContainer;
import com.test.hftq.ad.view.SmallNativeAdContainer;

import app.helpers.BaseActivity;

import androidx.appcompat.app.AppCompatDelegate;

import config.ConfigLookup;

import java.util.List;

import app.util2.AppUtils;

import androidx.core.os.LocaleListCompat;

import app.languagescreen.LanguageViewProvider;
import app.languagescreen.LanguageLoadTask;

import app.prefs.Prefs;

import app.ui.listeners.ActionClickListener;

import app.files.rename.ClickDispatcher;

import androidx.core.content.ContextCompat;

public final class LanguageActivity extends BaseActivity {
    public static final int $DEFAULT_MODE = 0;
    public final Lazy headerView$delegate;
    public final Lazy checkIcon$delegate;
    public final Lazy closeButton$delegate;
    /**
     * The row whose code matches currentLanguage after onCreate; stays null when no row matches.
     */
    public TextView selectedView;
    /**
     * Normalized language code of the app locale, for example "in", "pt", or "" when no app locale
     * is set.
     */
    public String currentLanguage;
    /**
     * True until the first onResume, which is skipped so that the check animation plays only on
     * later resumes.
     */
    public boolean firstResume;
    public final Lazy rotateAnimator$delegate;
    public final Lazy smallNativeAd$delegate;
    public final Lazy mediumNativeAd$delegate;
    public final List languages;

    public LanguageActivity() {
        LanguageViewProvider languageViewProvider = new LanguageViewProvider(this, 0);
        this.headerView$delegate = AppUtils.createLazy(languageViewProvider);
        LanguageViewProvider languageViewProvider1 = new LanguageViewProvider(this, 1);
        this.checkIcon$delegate = AppUtils.createLazy(languageViewProvider1);
        LanguageViewProvider languageViewProvider2 = new LanguageViewProvider(this, 2);
        this.closeButton$delegate = AppUtils.createLazy(languageViewProvider2);
        this.currentLanguage = "";
        this.firstResume = true;
        LanguageViewProvider languageViewProvider3 = new LanguageViewProvider(this, 3);
        this.rotateAnimator$delegate = AppUtils.createLazy(languageViewProvider3);
        LanguageViewProvider languageViewProvider4 = new LanguageViewProvider(this, 4);
        this.smallNativeAd$delegate = AppUtils.createLazy(languageViewProvider4);
        LanguageViewProvider languageViewProvider5 = new LanguageViewProvider(this, 5);
        this.mediumNativeAd$delegate = AppUtils.createLazy(languageViewProvider5);
        Pair[] fileEntryArr = new Pair[15];
        // The empty code on the automatic row matches the "" tag string of an empty app locale
        // list, so this row is selected when the app follows the system language.
        fileEntryArr[0] = new Pair(Integer.valueOf(R.id.languageAutomatic), "");
        fileEntryArr[1] = new Pair(Integer.valueOf(R.id.languageArabic), "ar");
        fileEntryArr[2] = new Pair(Integer.valueOf(R.id.languageDeutsch), "de");
        fileEntryArr[3] = new Pair(Integer.valueOf(R.id.languageEnglish), "en");
        fileEntryArr[4] = new Pair(Integer.valueOf(R.id.languageSpanish), "es");
        fileEntryArr[5] = new Pair(Integer.valueOf(R.id.languageFrench), "fr");
        fileEntryArr[6] = new Pair(Integer.valueOf(R.id.languageIndonesian), "in");
        fileEntryArr[7] = new Pair(Integer.valueOf(R.id.languageHindi), "hi");
        fileEntryArr[8] = new Pair(Integer.valueOf(R.id.languageItalian), "it");
        fileEntryArr[9] = new Pair(Integer.valueOf(R.id.languageJapanese), "ja");
        fileEntryArr[10] = new Pair(Integer.valueOf(R.id.languageKorean), "ko");
        fileEntryArr[11] = new Pair(Integer.valueOf(R.id.languagePortuguese), "pt");
        fileEntryArr[12] = new Pair(Integer.valueOf(R.id.languageRussian), "ru");
        Pair fileEntry = new Pair(Integer.valueOf(R.id.languageTurkish), "tr");
        Pair fileEntry2 = new Pair(Integer.valueOf(R.id.languageChinese), "zh");
        fileEntryArr[13] = fileEntry;
        fileEntryArr[14] = fileEntry2;
        this.languages = ListBuilder.listOf(fileEntryArr);
    }

    /**
     * Returns the animator held by the Lazy, the same instance on every call, so the cancel in
     * onPause and the start in onResume act on one animator.
     */
    public final ObjectAnimator getRotateAnimator() {
        Object value = this.rotateAnimator$delegate.getValue();
        return (ObjectAnimator) value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(4610);
        // language screen layout
        setContentView(2131558439);
        // Only the container chosen here is read, so the other lazy ad view is never resolved; any
        // value other than 1 picks the small ad.
        if (ConfigLookup.getLong("language_native_size") == 1) {
            MediumNativeAdContainer mediumNativeAdContainer = (MediumNativeAdContainer) this.mediumNativeAd$delegate.getValue();
            mediumNativeAdContainer.loadAd();
        } else {
            SmallNativeAdContainer smallNativeAdContainer = (SmallNativeAdContainer) this.smallNativeAd$delegate.getValue();
            smallNativeAdContainer.setStyle(ConfigLookup.getLong("language_small_native_style"));
            SmallNativeAdContainer smallNativeAdContainer2 = (SmallNativeAdContainer) this.smallNativeAd$delegate.getValue();
            smallNativeAdContainer2.refresh();
        }
        if (Prefs.getBoolean("KEY_NEW_USER_FOR_LANGUAGE", true)) {
            // The flag is cleared first, so the locale reset below runs only on a user's first
            // creation of this screen.
            Prefs.putBoolean("KEY_NEW_USER_FOR_LANGUAGE", false);
            // An empty tag list sets no app-specific locale, which leaves the app on the system
            // language.
            LocaleListCompat forLanguageTags = LocaleListCompat.forLanguageTags("");
            AppCompatDelegate.setApplicationLocales(forLanguageTags);
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LanguageLoadTask(this, null), 3);
        // The tags are read after the possible reset, so a new user gets "" and the automatic row.
        String languageTag = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        this.currentLanguage = languageTag;
        // Indonesian is listed under the legacy code "in".
        if (Intrinsics.areEqual(languageTag, "id")) {
            this.currentLanguage = "in";
        }
        // Keep only the language part of a tag such as "pt_BR" or "pt-BR".
        String languageStr = this.currentLanguage;
        // Example: "pt-BR" has no underscore, so the first check is skipped and the second keeps
        // "pt", while "zh_CN" becomes "zh"; the "id" check above compares the whole tag, before
        // this split.
        if (StringMatchUtils.contains(languageStr, "_", false)) {
            Object obj = StringMatchUtils.split(languageStr, new String[]{"_"}).get(0);
            languageStr = (String) obj;
        }
        if (StringMatchUtils.contains(languageStr, "-", false)) {
            Object obj2 = StringMatchUtils.split(languageStr, new String[]{"-"}).get(0);
            languageStr = (String) obj2;
        }
        this.currentLanguage = languageStr;
        // Each row gets either the selected or the unselected drawable and color; a code not in
        // the list, such as "nl", leaves every row unselected and selectedView null.
        for (Pair fileEntry : (List<Pair>) this.languages) {
            TextView textView = (TextView) findViewById(((Number) fileEntry.getFirst()).intValue());
            // end drawable and text color mark the current language
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(this.currentLanguage, fileEntry.getSecond()) ? 2131231405 : 2131231406, 0);
            textView.setTextColor(ContextCompat.getColor(this, Intrinsics.areEqual(fileEntry.getSecond(), this.currentLanguage) ? 2131100456 : 2131099733));
            if (Intrinsics.areEqual(this.currentLanguage, fileEntry.getSecond())) {
                this.selectedView = textView;
            }
            // The listener receives the row's pair, a mode of 16 and this activity.
            textView.setOnClickListener(new ActionClickListener(fileEntry, 16, this));
        }
        ImageView imageView = (ImageView) this.closeButton$delegate.getValue();
        imageView.setOnClickListener(new ClickDispatcher(this, 29));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the check-icon rotation while the screen is not in the foreground.
        getRotateAnimator().cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
            return;
        }
        // Cancelling first stops any rotation still running before its settings change and it is
        // started again.
        getRotateAnimator().cancel();
        ImageView imageView = (ImageView) this.checkIcon$delegate.getValue();
        imageView.setVisibility(0);
        ObjectAnimator rotateAnimator = getRotateAnimator();
        // A repeat count of 5 gives six runs in all, and repeat mode 2 is reverse, so the rotation
        // changes direction on each run.
        rotateAnimator.setRepeatCount(5);
        ObjectAnimator rotateAnimator2 = getRotateAnimator();
        rotateAnimator2.setRepeatMode(2);
        ObjectAnimator rotateAnimator3 = getRotateAnimator();
        rotateAnimator3.addListener(new AnimatorEndListener(this, 2));
        getRotateAnimator().start();
    }
}
