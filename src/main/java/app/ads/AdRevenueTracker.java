/*
 * Turns each paid ad impression into analytics events and keeps a running sub-cent revenue total
 * that survives restarts. trackAdRevenue converts the micros value and logs a per-impression
 * event. It adds an ads_full event for app-open and interstitial formats and a day-zero event on
 * the install day, then adds the revenue to the running total. The total is held both in the
 * in-memory cachedUac map and in the AD_SP preferences under one key, and storeUacValue writes
 * both and applies the edit. The preferences and editor are opened lazily from
 * RBApplication.context and stay null while that context is null.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.google.android.gms.ads.AdValue;
import com.test.hftq.application.RBApplication;

import java.util.LinkedHashMap;

import app.analytics.AnalyticsLogger;

public abstract class AdRevenueTracker {
   /**
    * Opened on first use; while RBApplication.context is null this stays null and the preference
    * reads and writes are skipped.
    */
   public static SharedPreferences prefs;
   public static SharedPreferences.Editor prefsEditor;
   /**
    * Holds the running total as a Double; trackAdRevenue reads the preferences only while this map
    * has no entry for the key.
    */
   public static final LinkedHashMap cachedUac = new LinkedHashMap<>();

   /**
    * The total goes into the map first, so the in-memory value is kept even when no preferences
    * can be opened; the persisted copy is narrowed to a float.
    */
   public static void storeUacValue(double value) {
      Double boxed = value;
      cachedUac.put("KEY_AD_UAC_INTERSTITIAL", boxed);
      SharedPreferences.Editor editor = prefsEditor;
      if (editor == null) {
         if (prefs == null) {
            Context context = RBApplication.context;
            prefs = context != null ? context.getSharedPreferences("AD_SP", 0) : null;
         }
         SharedPreferences preferences = prefs;
         prefsEditor = preferences != null ? preferences.edit() : null;
      }
      SharedPreferences.Editor putEditor = prefsEditor;
      if (putEditor != null) {
         putEditor.putFloat("KEY_AD_UAC_INTERSTITIAL", (float) value);
      }
      if (prefsEditor == null) {
         if (prefs == null) {
            Context context = RBApplication.context;
            prefs = context != null ? context.getSharedPreferences("AD_SP", 0) : null;
         }
         SharedPreferences preferences = prefs;
         prefsEditor = preferences != null ? preferences.edit() : null;
      }
      SharedPreferences.Editor applyEditor = prefsEditor;
      if (applyEditor != null) {
         // apply commits the edit asynchronously without blocking the caller.
         applyEditor.apply();
      }
   }

   public static void trackAdRevenue(AdValue adValue, String adSource, String adUnitId, String adFormat) {
      Oa.i_2.e(adValue, "adValue");
      Oa.i_2.e(adUnitId, "adUnitId");
      // The value is in millionths of the currency unit, so 25000 becomes 0.025.
      double revenue = (double) adValue.getValueMicros() / 1000000;
      // Full-screen formats also get an ads_full event whose bundle carries only the format.
      if ("APP_OPEN_AD".equals(adFormat) || "INTERSTITIAL".equals(adFormat)) {
         Ba.l_2 analytics = AnalyticsLogger.analytics;
         Bundle bundle = new Bundle();
         bundle.putString("ad_format", adFormat);
         AnalyticsLogger.logEvent(bundle, "ads_full");
      }

      Bundle bundle = new Bundle();
      bundle.putDouble("value", revenue);
      bundle.putString("currency", "USD");
      bundle.putString("ad_source", adSource);
      bundle.putString("ad_unit_name", adUnitId);
      bundle.putString("ad_format", adFormat);
      bundle.putString("ad_platform", "AdMob");
      Ba.l_2 analytics = AnalyticsLogger.analytics;
      AnalyticsLogger.logEvent(bundle, "Ad_Impression_Revenue");
      Double stored = null;
      Number installTime;

      // Install time comes from this package's own PackageInfo; a missing context, a missing
      // PackageInfo or a failed lookup all leave it null, which only disables the day-zero event.
      try {
         Context context = RBApplication.context;
         if (context != null) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
               installTime = packageInfo.firstInstallTime;
            } else {
               installTime = null;
            }
         } else {
            installTime = null;
         }
      } catch (PackageManager.NameNotFoundException e) {
         installTime = null;
      }

      // isToday compares with the current local date, so an impression on the install day is also
      // logged as Ad_Impression_Revenue_d0 with the same per-impression bundle.
      if (installTime != null && DateUtils.isToday(installTime.longValue())) {
         Ba.l_2 lazyAnalytics = AnalyticsLogger.analytics;
         AnalyticsLogger.logEvent(bundle, "Ad_Impression_Revenue_d0");
      }

      Double cached = (Double) cachedUac.get("KEY_AD_UAC_INTERSTITIAL");
      double accumulated;
      if (cached != null) {
         accumulated = cached;
      } else {
         if (prefs == null) {
            Context context = RBApplication.context;
            prefs = context != null ? context.getSharedPreferences("AD_SP", 0) : null;
         }
         SharedPreferences preferences = prefs;
         if (preferences != null) {
            stored = (double) preferences.getFloat("KEY_AD_UAC_INTERSTITIAL", (float) 0.0);
         }
         accumulated = stored != null ? stored.doubleValue() : 0.0;
      }

      // Revenue accumulates until it reaches 0.01, then it is reported and the total is reset.
      double total = accumulated + revenue;
      // Example: a stored 0.006 plus a 0.003 impression gives 0.009, which is stored; a further
      // 0.002 gives 0.011, so 0.0 is stored and both total events report 0.011.
      if (total < 0.01) {
         storeUacValue(total);
      } else {
         storeUacValue(0.0);
         Bundle totalBundle = new Bundle();
         totalBundle.putDouble("value", total);
         totalBundle.putDouble("revenue", total);
         totalBundle.putString("currency", "USD");
         Ba.l_2 lazyAnalytics = AnalyticsLogger.analytics;
         AnalyticsLogger.logEvent(totalBundle, "Total_Ads_Revenue_001");
         AnalyticsLogger.logEvent(totalBundle, "Total_Ads_Revenue_001_2");
      }
   }
}
