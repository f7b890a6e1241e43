/*
 * Reports each ad impression's revenue to analytics twice, under two event names, and keeps a
 * running revenue total under one key, both in an in-memory map and as a float in the "AD_SP"
 * preferences file. The shared prefs and editor are opened lazily from RBApplication.instance;
 * while that is null, totals are neither read from nor written to disk. Once the running total
 * crosses the threshold, a separate total event carries the whole sum and the stored value goes
 * back to zero.
 */
package ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.analytics.AnalyticsLogger;

import com.applovin.mediation.MaxAd;
import com.test.hftq.application.RBApplication;

import java.util.LinkedHashMap;

public abstract class AdRevenueTracker {
    /**
     * Opened on first need inside recordRevenue; it stays null while RBApplication.instance is
     * null, and reads then fall back to 0.
     */
    public static SharedPreferences prefs;
    /**
     * One editor is created from prefs and reused across calls; each write is followed by apply
     * rather than commit.
     */
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Both branches of recordRevenue store the key here, so the persisted value is read only while
     * this map lacks it, normally on the first call in a process.
     */
    public static final LinkedHashMap revenueByKey = new LinkedHashMap<>();

    public static void recordRevenue(MaxAd maxAd) {
        double d;
        double revenue = maxAd.getRevenue();
        double revenue2 = maxAd.getRevenue();
        String networkName = maxAd.getNetworkName();
        String adUnitId = maxAd.getAdUnitId();
        String displayName = maxAd.getFormat().getDisplayName();
        Bundle bundle = new Bundle();
        // The same bundle, with revenue in USD plus source network, ad unit and format, is logged
        // under both event names below.
        bundle.putDouble("value", revenue2);
        bundle.putString("currency", "USD");
        bundle.putString("ad_source", networkName);
        bundle.putString("ad_unit_name", adUnitId);
        bundle.putString("ad_format", displayName);
        bundle.putString("ad_platform", "appLovin");
        AnalyticsLogger.logEvent(bundle, "ad_impression");
        AnalyticsLogger.logEvent(bundle, "Ad_Impression_Revenue");
        // Revenue is accumulated until it reaches 0.01, then the total is reported and reset.
        LinkedHashMap linkedHashMap = revenueByKey;
        // The cached total wins; otherwise the persisted float is used, and 0 when no prefs are
        // available.
        Double d3 = (Double) linkedHashMap.get("KEY_AD_UAC_INTERSTITIAL");
        if (d3 != null) {
            d = d3.doubleValue();
        } else {
            if (prefs == null) {
                RBApplication rBApplication = RBApplication.instance;
                prefs = rBApplication != null ? rBApplication.getSharedPreferences("AD_SP", 0) : null;
            }
            SharedPreferences sharedPreferences = prefs;
            // The total is kept on disk as a float, so it is narrowed on save and widened again
            // here.
            Double valueOf = sharedPreferences != null ? Double.valueOf(sharedPreferences.getFloat("KEY_AD_UAC_INTERSTITIAL", 0.0f)) : null;
            if (valueOf != null) {
                d = valueOf.doubleValue();
            } else {
                d = 0.0d;
            }
        }
        double d4 = d + revenue;
        // For example, a stored 0.006 plus an impression of 0.003 gives 0.009, which is saved and
        // nothing more is logged; a following 0.002 gives 0.011, taking the reset path.
        if (d4 < 0.01d) {
            linkedHashMap.put("KEY_AD_UAC_INTERSTITIAL", Double.valueOf(d4));
            if (prefsEditor == null) {
                if (prefs == null) {
                    RBApplication rBApplication2 = RBApplication.instance;
                    prefs = rBApplication2 != null ? rBApplication2.getSharedPreferences("AD_SP", 0) : null;
                }
                SharedPreferences sharedPreferences2 = prefs;
                prefsEditor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            }
            SharedPreferences.Editor editor = prefsEditor;
            if (editor != null) {
                editor.putFloat("KEY_AD_UAC_INTERSTITIAL", (float) d4);
            }
            if (prefsEditor == null) {
                if (prefs == null) {
                    RBApplication rBApplication3 = RBApplication.instance;
                    prefs = rBApplication3 != null ? rBApplication3.getSharedPreferences("AD_SP", 0) : null;
                }
                SharedPreferences sharedPreferences3 = prefs;
                prefsEditor = sharedPreferences3 != null ? sharedPreferences3.edit() : null;
            }
            SharedPreferences.Editor editor2 = prefsEditor;
            if (editor2 != null) {
                // apply writes asynchronously; when no editor could be made, the new total lives
                // only in the in-memory map.
                editor2.apply();
                return;
            }
            return;
        }
        // The total is reset before the event is logged, and the whole sum including any amount
        // above 0.01 is reported, so nothing carries into the next total.
        linkedHashMap.put("KEY_AD_UAC_INTERSTITIAL", Double.valueOf(0.0d));
        if (prefsEditor == null) {
            if (prefs == null) {
                RBApplication rBApplication4 = RBApplication.instance;
                prefs = rBApplication4 != null ? rBApplication4.getSharedPreferences("AD_SP", 0) : null;
            }
            SharedPreferences sharedPreferences4 = prefs;
            prefsEditor = sharedPreferences4 != null ? sharedPreferences4.edit() : null;
        }
        SharedPreferences.Editor editor3 = prefsEditor;
        if (editor3 != null) {
            editor3.putFloat("KEY_AD_UAC_INTERSTITIAL", (float) 0.0d);
        }
        if (prefsEditor == null) {
            if (prefs == null) {
                RBApplication rBApplication5 = RBApplication.instance;
                prefs = rBApplication5 != null ? rBApplication5.getSharedPreferences("AD_SP", 0) : null;
            }
            SharedPreferences sharedPreferences5 = prefs;
            prefsEditor = sharedPreferences5 != null ? sharedPreferences5.edit() : null;
        }
        SharedPreferences.Editor editor4 = prefsEditor;
        if (editor4 != null) {
            editor4.apply();
        }
        Bundle bundle2 = new Bundle();
        // "value" and "revenue" carry the same total, e.g. 0.011 from the example above.
        bundle2.putDouble("value", d4);
        bundle2.putDouble("revenue", d4);
        bundle2.putString("currency", "USD");
        AnalyticsLogger.logEvent(bundle2, "Total_Ads_Revenue_001");
    }
}
