/*
 * One callback object that serves as a Task continuation, an activity-result callback (g), an ad
 * paid-event listener and a task completion listener. The meaning of `target` in each method
 * depends on `kind`. Continuations either release a latch or turn a registration response Bundle
 * into a token string or an IOException. Activity results finish or refresh screens, open picked
 * documents or launch coroutines. Paid events are reported as ad revenue by ad format, and
 * completion cancels a scheduled future. Checked exceptions from any branch are rethrown unchecked
 * through sneakyThrow.
 */
package app.background;

import Ya.S_2;

import app.ads.SmallNativeAdHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.debug.DebugLogActivity;
import com.test.hftq.debug.DebugOptimizePhotoActivity;
import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.select.SelectActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.splash.SplashActivity;
import com.test.hftq.tools.imagetopdf.ITPSortActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import app.billing.BillingHost;
import app.billing.BillingResultNotifier;
import app.billing.PurchaseManager;
import app.docs.AppLog;
import app.helpers.AppHelpers;
import app.photo.optimize.CopyBitmapTask;
import app.photo.optimize.UriTask;
import app.search.task.OpenDocumentCoroutine;
import app.select.SelectFileCoroutine;
import app.splash.SplashWaitCoroutine;
import app.viewer.OpenFileCoroutine;
import app.ads.AdRevenueTracker;
import app.ads.BannerAdCore;
import app.ads.InterstitialAdManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Continuation, f.b_2, com.google.android.gms.ads.OnPaidEventListener, OnCompleteListener {

    /**
     * Kinds handled explicitly are 1, 6 to 10, 12 to 14, 16 and 27; each method sends any other
     * value to its default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 11 matches no explicit case, so every method takes its default branch for this object.
     */
    public TaskRunnable(Na.e_2 function) {
        this.kind = 11;
        this.target = (Oa.j) function;
    }


    /**
     * `target` must be a Purchase here. Response code 0 on a purchase that is not pending runs the
     * shared notifier; every other outcome only turns off the billing screen's loading state.
     */
    public void handleBillingResult(com.android.billingclient.api.BillingResult billingResult) {
        Oa.i_2.e(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && ((Purchase) target).getPurchaseState() != Purchase.PurchaseState.PENDING) {
            kotlin.jvm.functions.Function2 notifier = BillingResultNotifier.billingResultNotifier();
            kotlin.Unit unit = (kotlin.Unit) Ya.z_2.u(Fa.j.b, notifier);
        } else {
            // The referenced activity may already be gone, so both the reference and its value are
            // null-checked before use.
            Reference ref = PurchaseManager.activityRef;
            if (ref != null) {
                BillingHost host = (BillingHost) ref.get();
                if (host != null) {
                    ((BillingActivity) host).setLoading(false);
                }
            }
        }
    }


    @Override
    public void onPaidEvent(com.google.android.gms.ads.AdValue adValue) {
        String s = null;
        // This empty string is the response id reported when the ad supplies none.
        String s1 = "";
        Object captured = target;
        switch (this.kind) {
            case 13: {
                SharedPreferences prefs = AdRevenueTracker.prefs;
                BannerAdCore banner = (BannerAdCore) captured;
                // A banner without response info is reported with an empty response id.
                com.google.android.gms.ads.ResponseInfo responseInfo = banner.adView.getResponseInfo();
                if (responseInfo != null) {
                    s = responseInfo.getResponseId();
                }
                String s2 = s != null ? s : s1;
                String adUnitId = banner.adView.getAdUnitId();
                Oa.i_2.d(adUnitId, "getAdUnitId(...)");
                AdRevenueTracker.trackAdRevenue(adValue, s2, adUnitId, "BANNER");
                return;
            }
            case 14: {
                SharedPreferences prefs = AdRevenueTracker.prefs;
                String s2 = ((com.google.android.gms.ads.interstitial.InterstitialAd) captured).getResponseInfo().getResponseId();
                // The interstitial's unit id comes from the shared manager, not from the ad
                // object.
                AdRevenueTracker.trackAdRevenue(adValue, s2 != null ? s2 : s1, InterstitialAdManager.INSTANCE.getAdUnitId(), "INTERSTITIAL");
                return;
            }
            default: {
                SharedPreferences prefs = AdRevenueTracker.prefs;
                com.google.android.gms.ads.ResponseInfo responseInfo = ((com.google.android.gms.ads.nativead.NativeAd) captured).getResponseInfo();
                if (responseInfo != null) {
                    s = responseInfo.getResponseId();
                }
                // The native ad's unit id comes from the helper's lazily held loader value.
                AdRevenueTracker.trackAdRevenue(adValue, s != null ? s : s1, (String) SmallNativeAdHelper.loader.getValue(), "NATIVE");
            }
        }
    }

    @Override
    public void g(Object object) {
        Uri uri;
        // The try lets openInputStream's checked exception leave g(), which declares none, by
        // going through sneakyThrow.
        try {
            Object host = target;
            switch (this.kind) {
                case 6:
                    boolean booleanValue = (Boolean) object;

                    if (!booleanValue) {
                        ((PermissionTransparentActivity) host).finish();
                    } else {
                        ((PermissionTransparentActivity) host).setResult(-1);
                        ((PermissionTransparentActivity) host).finish();
                        // Listeners are notified only on a grant, after the activity has been told
                        // to finish.
                        events.PermissionEvents.notifyGranted();
                    }
                    return;
                case 7:
                    Uri uri1 = (Uri) object;
                    if (uri1 != null) {
                        AppLog.log(uri1.toString());
                        String s = "";
                        try {
                            // If path lookup throws, `s` stays empty and the URI is opened through
                            // the coroutine branch below.
                            s = (String) AppHelpers.getPathFromUri(uri1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SearchActivity activity = (SearchActivity) host;
                        if (s != null && s.length() != 0) {
                            // The extension is lower-cased with Locale.ROOT, so "Report.PDF" opens
                            // in the PDF reader and any other extension opens in the office
                            // reader, both receiving the path under KEY_PDF_PATH.
                            String s1 = La.a_2.B(new File(s));
                            Locale locale = Locale.ROOT;
                            String s2 = s1.toLowerCase(locale);
                            Oa.i_2.d(s2, "toLowerCase(...)");
                            if (s2.equals("pdf")) {
                                Intent intent2 = new Intent(activity, (Class<?>) PDFReaderActivity.class);
                                intent2.putExtra("KEY_PDF_PATH", s);
                                activity.startActivity(intent2);
                            } else {
                                Intent intent2 = new Intent(activity, OfficeReaderActivity.class);
                                intent2.putExtra("KEY_PDF_PATH", s);
                                activity.startActivity(intent2);
                            }
                        } else {
                            // With no file path, the URI itself is handed to a coroutine that
                            // opens the document.
                            Ya.z_2.q(P_2.e(activity), null, 0, OpenDocumentCoroutine.openDocumentCoroutine(activity, uri1), 3);
                        }
                    }
                    break;
                case 8:
                    Uri uri2 = (Uri) object;
                    if (uri2 != null) {
                        SelectActivity selectActivity = (SelectActivity) host;
                        Ya.z_2.q(P_2.e(selectActivity), null, 0, new SelectFileCoroutine(selectActivity, uri2, null), 3);
                    }
                    break;
                case 9:
                    uri = (Uri) object;
                    if (uri != null) {
                        SettingsActivity settingsActivity = (SettingsActivity) host;
                        Ya.z_2.q(P_2.e(settingsActivity), null, 0, OpenFileCoroutine.openFileCoroutine(uri, settingsActivity), 3);
                    }
                    break;
                case 10:
                    AtomicBoolean created = SplashActivity.created;
                    // The callback value is ignored; the splash wait coroutine is launched on
                    // S_2.b rather than a scope taken from the activity.
                    Ya.z_2.q(S_2.b, null, 0, SplashWaitCoroutine.splashWaitCoroutine(((SplashActivity) host)), 3);
                    break;
                case 12:
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
                    Oa.i_2.e(result, "it");
                    if (result.getResultCode() == -1) {
                        RecyclerView.Adapter adapter = ((ITPSortActivity) host).imageAdapter;
                        Intent intent3 = result.getData();
                        // Only RESULT_OK refreshes an item; if the result carries no Intent or no
                        // KEY_IMAGE_POSITION extra, item 0 is refreshed.
                        adapter.notifyItemChanged(intent3 != null ? intent3.getIntExtra("KEY_IMAGE_POSITION", 0) : 0);
                    }
                    break;
                case 16:
                    androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) object;
                    Oa.i_2.e(result2, "it");
                    // Only RESULT_OK is passed on to the caller; any other result leaves this
                    // activity open.
                    if (-1 == result2.getResultCode()) {
                        ((SplitSelectPageActivity) host).setResult(-1);
                        ((SplitSelectPageActivity) host).finish();
                    }
                    break;
                case 27:
                    uri = (Uri) object;
                    if (uri != null) {
                        Ya.z_2.q(P_2.e((DebugLogActivity) host), null, 0, UriTask.uriTaskBlock(uri), 3);
                    }
                    break;
                default:
                    uri = (Uri) object;
                    if (uri != null) {
                        DebugOptimizePhotoActivity photoActivity = (DebugOptimizePhotoActivity) host;
                        // decodeStream returns null for data it cannot decode, and that null is
                        // stored and passed on to the copy task unchanged.
                        Bitmap decodeStream = BitmapFactory.decodeStream(photoActivity.getContentResolver().openInputStream(uri));
                        photoActivity.bitmap = decodeStream;
                        Ya.z_2.q(P_2.e(photoActivity), null, 0, CopyBitmapTask.copyBitmapTaskBlock(photoActivity, decodeStream), 3);
                    }
                    break;
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, including checked ones, so callers see
            // the real cause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onComplete(Task task) {
        Object captured = target;
        switch (this.kind) {
            default:
                ScheduledFuture scheduledFuture = (ScheduledFuture) captured;
                // Every kind lands here; cancel(false) stops a future that has not yet run but
                // does not interrupt one already running.
                scheduledFuture.cancel(false);
        }
    }


    @Override
    public Object then(Task task) {
        try {
            Object captured = target;
            switch (this.kind) {
                case 1:
                    ((CountDownLatch) captured).countDown();
                    return null;
                default:
                    // getResult(IOException.class) rethrows an IOException from a failed task
                    // directly. A task that finished without a Bundle is reported as
                    // SERVICE_NOT_AVAILABLE.
                    Bundle data = (Bundle) task.getResult(IOException.class);
                    if (data == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Precedence is registration_id, then unregistered, then error; an "RST" error
                    // becomes INSTANCE_ID_RESET, and any other error string becomes the
                    // IOException message.
                    String string = data.getString("registration_id");
                    if (string == null) {
                        string = data.getString("unregistered");
                        if (string == null) {
                            String error = data.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            // A Bundle with none of the three keys is logged in full, with a stack
                            // trace, before failing.
                            Log.w("FirebaseMessaging", "Unexpected response: " + data, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }


    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it exists so callers can write `throw
        // sneakyThrow(t)` and the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
