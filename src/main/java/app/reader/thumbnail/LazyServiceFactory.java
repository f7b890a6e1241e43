/*
 * Supplies values for lazy holders. A kind number fixed at construction picks what b() builds or
 * returns on each call: new PdfiumCore instances, ad helpers chosen by the current advertiser
 * network, ad unit ids from string resources, an OkHttpClient, a Retrofit instance, a ConvertApi
 * service, and Firebase singletons. Kind 13 reads its client from Defaults.lazyPrimary and kind 14
 * reads its Retrofit from Defaults.lazySecondary, so those holders must yield those types. The
 * factory itself stores nothing but the kind.
 */
package app.reader.thumbnail;

import ads.AppInitializer;
import ads.AppOpenHelper;
import ads.InterstitialAppOpenHelper;
import ads.MaxInterstitialHelper;
import ads.MaxRewardedHelper;

import android.content.SharedPreferences;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenInterstitialHelper;
import app.ads.AppOpenTrigger;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdController;


import config.ConfigLookup;

import app.convert.CallAdapterFactory;
import app.convert.ConvertApi;
import app.convert.Defaults;

import app.docs.AppFlags;
import app.docs.AppLog;

import app.helpers.BaseActivity;

import app.network.ConnectionPoolFactory;

import app.prefs.Prefs;

import app.splash.ForwardCoroutine;
import app.splash.SaveAdvertiserCoroutine;

import app.splash2.AdConfig;
import app.splash2.AdNetwork;

import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import bb.k_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.R;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import retrofit2.Retrofit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyServiceFactory implements Na.a_2 {

    /**
     * Takes an activity it does not store, so this builds the same factory as the one-argument
     * constructor.
     */
    public LazyServiceFactory(BaseActivity baseActivity, int i) {
        this.kind = i;
    }

    /**
     * Builds or looks up the value on every call, and keeps no result, so any caching is up to the
     * holder that calls it.
     */
    @Override
    public final Object b() {
        Cache cache = null;
        String string = null;
        Object obj = null;
        switch (this.kind) {
            // Kinds 0, 1, 22, 23 and 27 each return a new PdfiumCore on every call, never a shared
            // one.
            case 0:
                return new PdfiumCore();
            case 1:
                return new PdfiumCore();
            case 2:
                // Kinds 2 and 3 differ only in the coroutine they wrap in k_2: the
                // advertiser-saving one here, the forwarding one below.
                AtomicBoolean atomicBoolean = SplashActivity.created;
                kotlin.jvm.functions.Function2 continuationImpl = SaveAdvertiserCoroutine.saveAdvertiserCoroutine();
                return new k_2(continuationImpl);
            case 3:
                AtomicBoolean atomicBoolean2 = SplashActivity.created;
                kotlin.jvm.functions.Function2 continuationImpl2 = ForwardCoroutine.forwardCoroutine();
                return new k_2(continuationImpl2);
            case 4:
                ArrayList arrayList = AppLog.logs;
                AdConfig helper = AdConfig.INSTANCE;
                // Logs the network first, then returns AppInitializer for MAX and AppOpenTrigger
                // for any other value.
                AppLog.log("AdManager", "advertiser: " + AdConfig.getAdvertiser());
                if (AdConfig.getAdvertiser() == AdNetwork.MAX) {
                    AppInitializer helper2 = AppInitializer.INSTANCE;
                    return helper2;
                }
                return AppOpenTrigger.INSTANCE;
            case 5:
                SharedPreferences sharedPreferences = Prefs.preferences;
                // Reads the stored value under KEY_ADVERTISER, passing the ConfigLookup value for
                // "advertiser" as the first argument. Only 1 means MAX, so 0, 2 or any other
                // number gives ADMOB.
                long longValue = Prefs.getLong(ConfigLookup.getLong("advertiser"), "KEY_ADVERTISER");
                if (longValue == 1) {
                    return AdNetwork.MAX;
                }
                return AdNetwork.ADMOB;
            case 6:
                AdConfig helper3 = AdConfig.INSTANCE;
                // Kinds 6, 7, 8 and 10 ask AdConfig on each call and return the MAX helper for MAX
                // and the other singleton otherwise, so a changed advertiser takes effect on the
                // next call.
                if (AdConfig.getAdvertiser() == AdNetwork.MAX) {
                    AppOpenHelper helper4 = AppOpenHelper.INSTANCE;
                    return helper4;
                }
                return AppOpenAdManager.INSTANCE;
            case 7:
                AdConfig helper5 = AdConfig.INSTANCE;
                if (AdConfig.getAdvertiser() == AdNetwork.MAX) {
                    InterstitialAppOpenHelper helper6 = InterstitialAppOpenHelper.INSTANCE;
                    return helper6;
                }
                return AppOpenInterstitialHelper.INSTANCE;
            case 8:
                AdConfig helper7 = AdConfig.INSTANCE;
                if (AdConfig.getAdvertiser() == AdNetwork.MAX) {
                    MaxInterstitialHelper helper8 = MaxInterstitialHelper.INSTANCE;
                    return helper8;
                }
                return InterstitialAdManager.INSTANCE;
            case 9:
                return F_2.a(0, 0, 7);
            case 10:
                AdConfig helper9 = AdConfig.INSTANCE;
                if (AdConfig.getAdvertiser() == AdNetwork.MAX) {
                    MaxRewardedHelper helper10 = MaxRewardedHelper.INSTANCE;
                    return helper10;
                }
                return RewardedAdController.INSTANCE;
            case 11:
                // Resource lookups need the application instance. If it is not set yet, the result
                // is the empty string rather than null, as in kinds 15 to 21.
                RBApplication app = RBApplication.instance;
                if (app != null) {
                    string = app.getString(R.string.maxad_banner_rect);
                }
                return string == null ? "" : string;
            case 12:
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                okHttpClientBuilder.eventListenerFactory(new ConnectionPoolFactory(10));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Oa.i_2.e(timeUnit, "unit");
                // The connect timeout is 60 seconds, but the read and write timeouts are 60
                // minutes, so a single read or write may wait up to an hour.
                okHttpClientBuilder.connectTimeout(60, timeUnit);
                TimeUnit timeUnit2 = TimeUnit.MINUTES;
                Oa.i_2.e(timeUnit2, "unit");
                okHttpClientBuilder.readTimeout(60, timeUnit2);
                okHttpClientBuilder.writeTimeout(60, timeUnit2);
                // The disk cache is built from the app cache directory and "http_cache" through
                // La.a_2.D, and is capped at 10485760 bytes (10 × 1024 × 1024, or 10 MiB). With no
                // application or no cache directory, cache stays null and the client has no disk
                // cache.
                RBApplication app2 = RBApplication.instance;
                if (app2 != null) {
                    File cacheDir = app2.getCacheDir();
                    if (cacheDir != null) {
                        cache = new Cache(La.a_2.D(cacheDir, "http_cache"), 10485760L);
                        obj = cache;
                    }
                }
                okHttpClientBuilder.cache(cache);
                return new OkHttpClient(okHttpClientBuilder);
            case 13:
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                RBApplication app3 = RBApplication.instance;
                // Kind 13 builds Retrofit from the base_url string resource. HttpUrl.get throws
                // IllegalArgumentException when the string is not a valid http or https URL.
                String string2 = app3 != null ? app3.getString(R.string.base_url) : null;
                if (string2 == null) {
                    string2 = "";
                }
                HttpUrl.Builder builder = HttpUrl.get(string2).newBuilder();
                HttpUrl baseUrl = builder.build();
                List arrayList7 = baseUrl.pathSegments();
                if (!"".equals(arrayList7.get(arrayList7.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                // The client held in Defaults.lazyPrimary is cast to OkHttpClient, and a null
                // value fails with "client == null".
                OkHttpClient lazy = (OkHttpClient) Defaults.lazyPrimary.getValue();
                Objects.requireNonNull(lazy, "client == null");
                com.google.gson.Gson holder = new com.google.gson.Gson();
                arrayList3.add(retrofit2.converter.gson.GsonConverterFactory.create(holder));
                arrayList5.add(new CallAdapterFactory(0));
                // The factories are copied into read-only lists and then added in list order, so
                // CallAdapterFactory(0) is consulted before Retrofit's default call adapters.
                Retrofit.Builder retrofitClient = new Retrofit.Builder();
                ArrayList callAdapterFactories = new ArrayList(arrayList5);
                ArrayList arrayList8 = new ArrayList(arrayList3);
                List unmodifiableList = Collections.unmodifiableList(arrayList8);
                List unmodifiableList2 = Collections.unmodifiableList(callAdapterFactories);
                retrofitClient.client(lazy).baseUrl(baseUrl);
                // Retrofit.Builder adds its built-in converters first and its default call adapters last.
                for (Object factory : unmodifiableList) {
                    retrofitClient.addConverterFactory((retrofit2.Converter.Factory) factory);
                }
                for (Object factory : unmodifiableList2) {
                    retrofitClient.addCallAdapterFactory((retrofit2.CallAdapter.Factory) factory);
                }
                return retrofitClient.build();
            case 14:
                // The Retrofit comes from Defaults.lazySecondary, and getClass() makes a null
                // value fail with NullPointerException here.
                Retrofit retrofit2 = (Retrofit) Defaults.lazySecondary.getValue();
                retrofit2.getClass();
                // Before create, ConvertApi and every interface it extends are walked
                // breadth-first through the deque, and any generic one is rejected. For example,
                // if ConvertApi extended Base<T>, the message would name Base as an interface of
                // ConvertApi.
                if (ConvertApi.class.isInterface()) {
                    ArrayDeque arrayDeque = new ArrayDeque(1);
                    arrayDeque.add(ConvertApi.class);
                    while (!arrayDeque.isEmpty()) {
                        Class<?> cls = (Class) arrayDeque.removeFirst();
                        if (cls.getTypeParameters().length != 0) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            sb.append(cls.getName());
                            if (cls != ConvertApi.class) {
                                sb.append(" which is an interface of ");
                                sb.append(ConvertApi.class.getName());
                            }
                            throw new IllegalArgumentException(sb.toString());
                        }
                        Collections.addAll(arrayDeque, cls.getInterfaces());
                    }
                    return retrofit2.create(ConvertApi.class);
                }
                throw new IllegalArgumentException("API declarations must be interfaces.");
            case 15:
                RBApplication app4 = RBApplication.instance;
                if (app4 != null) {
                    string = app4.getString(R.string.splash_native_ads_unit_id);
                }
                return string == null ? "" : string;
            case 16:
                RBApplication app5 = RBApplication.instance;
                if (app5 != null) {
                    string = app5.getString(R.string.splash_native_ads_unit_native);
                }
                return string == null ? "" : string;
            case 17:
                RBApplication app6 = RBApplication.instance;
                if (app6 != null) {
                    string = app6.getString(R.string.sold_invoice_ads_unit_id);
                }
                return string == null ? "" : string;
            // Kinds 17 and 18 read the same sold-invoice unit id, and kinds 19 and 21 read the
            // same invoice-intro id.
            case 18:
                RBApplication app7 = RBApplication.instance;
                if (app7 != null) {
                    string = app7.getString(R.string.sold_invoice_ads_unit_id);
                }
                return string == null ? "" : string;
            case 19:
                RBApplication app8 = RBApplication.instance;
                if (app8 != null) {
                    string = app8.getString(R.string.invoice_intro_ads_unit_id);
                }
                return string == null ? "" : string;
            case 20:
                RBApplication app9 = RBApplication.instance;
                if (app9 != null) {
                    string = app9.getString(R.string.invoice_save_ads_unit_id);
                }
                return string == null ? "" : string;
            case 21:
                RBApplication app10 = RBApplication.instance;
                if (app10 != null) {
                    string = app10.getString(R.string.invoice_intro_ads_unit_id);
                }
                return string == null ? "" : string;
            case 22:
                return new PdfiumCore();
            case 23:
                return new PdfiumCore();
            case 24:
                // Firebase.analytics: FirebaseAnalytics.getInstance makes the instance at most once,
                // even when several threads call this at the same time.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().getApplicationContext());
                Oa.i_2.b(firebaseAnalytics);
                return firebaseAnalytics;
            case 25:
                // Kind 25 always returns Boolean.TRUE.
                MutableStateFlow helper11 = AppFlags.stateFlow;
                Boolean bool = Boolean.TRUE;
                return bool;
            case 26:
                // Reads the files sort mode and order, passing 1 as the first argument of each
                // lookup, and gives the pair to F_2.b.
                Integer sortMode = Prefs.getInt(1, "KEY_FILES_SORT_MODE");
                Integer sortOrder = Prefs.getInt(1, "KEY_FILES_SORT_ORDER");
                return F_2.b(new kotlin.Pair(sortMode, sortOrder));
            case 27:
                RBApplication app11 = RBApplication.instance;
                return new PdfiumCore();
            case 28:
                return F_2.a(0, 0, 7);
            default:
                // Any kind not listed above, such as 29 or -1, gets the Crashlytics instance from
                // FirebaseCrashlytics.getInstance().
                FirebaseCrashlytics firebaseCrashlytics2 = FirebaseCrashlytics.getInstance();
                Oa.i_2.d(firebaseCrashlytics2, "getInstance()");
                return firebaseCrashlytics2;
        }
    }

    /**
     * Selects the branch taken in b() and is fixed at construction.
     */
    public final int kind;

    public LazyServiceFactory(int kind) {
        this.kind = kind;
    }
}
