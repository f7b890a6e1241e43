/*
 * Bundles many unrelated callback and helper roles into one class, each instance choosing its role
 * through the kind tag and keeping its state in the untyped value field. Each constructor fixes
 * kind and value, and most instance methods cast value to the type their role expects, so calling
 * a method that belongs to another role fails with a ClassCastException. The roles cover
 * notification bundle parsing, pointer change tracking, an object pool, ad and overlay listeners,
 * a JSON response-body converter, HTTP call completion, popup menu timing, database migration
 * registration, view model lookup and drawing-shape picture lookup. Only onCallResponse,
 * onCallFailure, toString and the int-only constructor branch on kind.
 */
package shared;

import callbacks.DelayedAction;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.lifecycle.X_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.internal.ads.Z6_2;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonIOException;
import com.hftq.office.fc.ddf.EscherBSERecord;
import com.hftq.office.fc.ddf.EscherContainerRecord;
import com.hftq.office.fc.ddf.EscherOptRecord;
import com.hftq.office.java.awt.Color;
import com.shockwave.pdfium.PdfiumCore;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.TreeMap;

import widgets.MenuHoverListener;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.HttpException;

public final class MultiTypeHolder implements
        Tu,
        MaxAdListener,
        profiles.InstallResultCallback,
        com.hftq.office.fc.hssf.record.RecordInputSource,
        calls.ResponseHandler,
        calls.FutureAdapter,
        calls.BodyConverter,
        OnCompleteListener,
        MenuHoverListener,
        com.google.android.gms.common.api.internal.i_2,
        menus.MenuCallback,
        widgets.PresenterCallback,
        documents.DocumentProvider,
        access.ViewActionCommand,
        content.ContentBuilder {
    // Selects which of the implemented roles this instance plays
    public int kind;
    /**
     * Role-specific state whose runtime type depends on the constructor that built this instance;
     * methods cast it without checking.
     */
    public Object value;

    /**
     * Stores only the kind and ignores the boolean, so value stays null and any method that
     * dereferences it fails until value is assigned directly.
     */
    public MultiTypeHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Accepts the flag only when it holds exactly "1", under either the short "gcm.n." key or its
     * long "gcm.notification." form; a missing key gives null, which never equals "1".
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character prefix for log messages, so "gcm.n.title" becomes "title" and keys
     * without the prefix pass through unchanged.
     */
    public static String stripGcmPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Resolves a notification text in three steps: the literal value under str2, then a string
     * resource in package str named by the "_loc_key" entry, formatted with the "_loc_args" JSON
     * array when present. It returns null when no literal or key exists, when the resource is
     * missing, or when formatting fails, so the caller falls back to its default. For example,
     * with "gcm.n.body" absent, "gcm.n.body_loc_key" = "greet" and "gcm.n.body_loc_args" = ["x"],
     * the result is the greet resource formatted with "x".
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String stringValue2 = getStringValue(str2 + "_loc_key");
        if (TextUtils.isEmpty(stringValue2)) {
            return null;
        }
        // Resources.getIdentifier returns 0 when no resource of that name and type exists in the
        // package.
        int identifier = resources.getIdentifier(stringValue2, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2 + "_loc_key") + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayValue = getJsonArrayValue(str2 + "_loc_args");
        if (jsonArrayValue == null) {
            return resources.getString(identifier);
        }
        int length = jsonArrayValue.length();
        // Each JSON element is converted to its string form and passed as a format argument in
        // array order.
        Object[] objArr = new String[length];
        for (int i = 0; i < length; i++) {
            objArr[i] = jsonArrayValue.optString(i);
        }
        // A resource with more placeholders than supplied arguments throws
        // MissingFormatArgumentException, which is turned into the null fallback instead of
        // propagating.
        try {
            return resources.getString(identifier, objArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(objArr) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Reads a string from the stored bundle, falling back from the short "gcm.n." key to the long
     * "gcm.notification." key only when the short one is absent. For example, "gcm.n.title"
     * missing but "gcm.notification.title" present returns the latter's value; when neither exists
     * the lookup yields null.
     */
    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = str;
            if (!str2.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Returns null for a missing, empty or non-numeric value, logging the last case; "12" gives 12
     * and "abc" gives null.
     */
    public Integer getIntegerValue(String str) {
        Integer num;
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            num = Integer.parseInt(stringValue);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + stringValue + ") into an int");
            num = null;
        }
        return num;
    }

    /**
     * Returns null both when the key is missing or empty and when the text is not a valid JSON
     * array, so callers cannot tell the two apart.
     */
    public JSONArray getJsonArrayValue(String str) {
        JSONArray jSONArray;
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            jSONArray = new JSONArray(stringValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + stringValue + ", falling back to default");
            jSONArray = null;
        }
        return jSONArray;
    }

    /**
     * True for "1" or any casing of "true"; a missing key gives null, which Boolean.parseBoolean
     * treats as false.
     */
    public boolean getBooleanValue(String str) {
        String stringValue = getStringValue(str);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Copies the bundle and then removes from the copy every key except "from" and those starting
     * with "google.c.a.". Iterating the original's key set while removing from the copy avoids
     * modifying the set being iterated, and the original bundle is left unchanged.
     */
    public Bundle copyFilteredBundle() {
        Bundle bundle = (Bundle) this.value;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!(str.startsWith("google.c.a.") || str.equals("from"))) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    /**
     * Turns one batch of raw pointer samples into change records that pair each pointer's current
     * state with its previous one. value maps pointer id to the last state of pointers that are
     * currently down. A pointer with no stored state gets its own sample as the previous uptime
     * and position, with previousDown false. For example, id 3 down at uptime 100 and then up at
     * 116 yields a second change with previousUptime 100 and previousDown true, after which id 3
     * is removed.
     */
    public tracking.TrackedChanges updateTrackStates(eventdata.EventBatch batch, coords.PositionMapper positionMapper) {
        ArrayList entries = (ArrayList) batch.entries;
        collection.LongKeyMap changes = new collection.LongKeyMap(entries.size());
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            pointerinput.PointerSample sample = (pointerinput.PointerSample) entries.get(i);
            collection.LongKeyMap states = (collection.LongKeyMap) this.value;
            // States persist across batches in value, so the previous state may come from an
            // earlier call.
            pointerinput.PointerState state = (pointerinput.PointerState) states.get(sample.id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (state == null) {
                previousUptime = sample.uptime;
                previousPosition = sample.position;
                previousDown = false;
            } else {
                // The stored position is in screen coordinates and goes through the mapper before
                // being paired with the sample's position.
                previousPosition = positionMapper.screenToLocal(state.screenPosition);
                previousUptime = state.uptime;
                previousDown = state.down;
            }
            changes.put(sample.id, new pointerinput.PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.history, sample.scrollDelta, sample.originalPosition));
            // Only pointers still down are remembered, so a pointer that lifts and later presses
            // again starts with previousDown false.
            if (sample.down) {
                states.put(sample.id, new pointerinput.PointerState(sample.uptime, sample.screenPosition, sample.down));
            } else {
                states.remove(sample.id);
            }
        }
        return new tracking.TrackedChanges(changes, batch);
    }

    /**
     * Returns a parser to the pool held in value after clearing rawData and header, so pooled
     * entries no longer reference the last image's data. The method is synchronized because
     * ArrayDeque itself does no locking.
     */
    public synchronized void recycleEntry(gif.HeaderParser entry) {
        entry.rawData = null;
        entry.header = null;
        ((ArrayDeque) value).offer(entry);
    }

    /**
     * Caps the viewer zoom at 3 before scaling: zoom 5 with f = 10 gives 30, and zoom 2 gives 20.
     */
    public float getScaledZoom(float f) {
        return Math.min(((PDFView) value).getZoom(), 3.0f) * f;
    }

    /**
     * Records a non-empty overlay id on the controller unless the X9 config flag is set, then maps
     * the event code to a named dispatch with an empty payload. Code 8157 clears the id, the data
     * and the showing state without dispatching anything. Codes 8160 to 8162 dispatch a failure
     * carrying the code as an "error" string, and any other code is ignored.
     */
    public void onOverlayEvent(ps psVar) {
        overlay.OverlayController controller = (overlay.OverlayController) this.value;
        String str = psVar.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) config.ClientConfig.INSTANCE.flags.get(Z6_2.X9)).booleanValue()) {
            controller.overlayId = str;
        }
        switch (psVar.a) {
            case 8152:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayOpened");
                return;
            case 8153:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayClicked");
                return;
            case 8155:
                controller.dispatchEvent(new HashMap(), "onLMDOverlayClose");
                return;
            case 8157:
                controller.overlayId = null;
                controller.overlayData = null;
                controller.showing = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(psVar.a));
                controller.dispatchEvent(hashMap, "onLMDOverlayFailedToOpen");
                return;
            default:
                return;
        }
    }

    @Override
    public int getPosition() {
        return ((streams.PositionTrackingStream) this.value).position();
    }

    /**
     * Sends the payload held in value to the remote service in a binder transaction: the interface
     * token, then 1 followed by the payload, or 0 when there is no payload. Flag 1 passed to
     * transact is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and passes no reply
     * parcel. The parcel is recycled in finally even if transact throws. The completion source
     * receives a null result only after transact returns, and any throwable leaves through rethrow
     * without being wrapped.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            service.BaseClient client = (telemetry.LoggingClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            b5_2 proxy = (telemetry.LoggingServiceProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.d);
            int marker = parcels.ParcelHelper.MARKER;
            service.LogPayload payload = (service.LogPayload) this.value;
            if (payload == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                payload.writeToParcel(obtain, 0);
            }
            try {
                proxy.c.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public int available() {
        return ((streams.PositionTrackingStream) this.value).available();
    }

    /**
     * For a submenu, the whole root menu is closed before the event is passed to the handler's
     * callback, if one is set.
     */
    @Override
    public void onFragmentChanged(menus.MenuModel menu, boolean allClosed) {
        if (menu instanceof menus.SubMenuModel) {
            ((menus.SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        menus.MenuCallback callback = ((widgets.ActionMenuHandler) this.value).callback;
        if (callback != null) {
            callback.onFragmentChanged(menu, allClosed);
        }
    }

    @Override
    public content.ContentInfoWrapper build() {
        return new content.ContentInfoWrapper(new content.PlatformContentInfo(((ContentInfo.Builder) this.value).build()));
    }

    /**
     * Targets the page before the current one and moves to it with animation only when the pager's
     * t field is true; either way the call reports the action as handled.
     */
    @Override
    public boolean navigateToPreviousPage(View view) {
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((Hc) this.value).g;
        if (viewPager2.t) {
            viewPager2.c(currentItem, true);
            return true;
        }
        return true;
    }

    /**
     * Success path for webview initialization; when the E8 flag is on, it reports "sgs" with the
     * current retry count and marks the generator initialized, which stops further retries in o.
     */
    @Override
    public void d(Object obj) {
        signals.SignalResult result = (signals.SignalResult) obj;
        Ka_2.m("Initialized webview successfully for SDKCore.");
        if (((Boolean) config.ClientConfig.INSTANCE.flags.get(Z6_2.E8)).booleanValue()) {
            signals.SignalGenerator generator = (signals.SignalGenerator) this.value;
            reporting.EventReporter.report(generator.q, generator.i, "sgs", new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
            generator.initialized.set(true);
        }
    }

    /**
     * Maps the installer result code to a name for the log; code 9 and unknown codes get an empty
     * name. Codes 6, 7 and 8 are logged as errors with the error cast to Throwable, so those codes
     * need a Throwable or null there. The raw code is then stored as the receiver's result code.
     */
    @Override
    public void onInstallResult(int code, Serializable error) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Removes only callbacks posted with this menu as their token, which is how
     * scheduleDelayedRemoval posts its delayed action.
     */
    @Override
    public void cancelPending(menus.MenuModel menu, menus.MenuEntry item) {
        ((menus.CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Decodes a response body as JSON through the adapter held in value and rejects any trailing
     * content. The character reader is cached on the content so a second conversion reuses it. The
     * charset comes from the content type's parameters, stored as alternating name and value
     * entries, and defaults to UTF-8. The body is closed in finally whether reading succeeds or
     * throws.
     */
    @Override
    public Object convertResponseBody(Object obj) {
        httpbody.ResponseContent content = (httpbody.ResponseContent) obj;
        httpbody.CharsetReader reader = content.reader;
        if (reader == null) {
            bufferio.ByteSource source = content.source();
            httpbody.ContentType contentType = content.contentType();
            Charset charset;
            if (contentType != null) {
                charset = text.CharsetDefaults.UTF_8;
                String[] parameters = contentType.parameters;
                // last is the final name index the loop visits while stepping by two from 0; a
                // negative value means there are no parameters to search.
                int last = ranges.StepMath.lastElement(0, parameters.length - 1, 2);
                String charsetName;
                search:
                {
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            // Names are matched case-insensitively and the value is the next
                            // entry: for ["Charset", "ISO-8859-1"], the match at index 0 takes
                            // index 1.
                            if (text.TextMatch.equalsIgnoreCase(parameters[i], "charset")) {
                                i++;
                                charsetName = parameters[i];
                                break search;
                            }
                            if (i == last) {
                                break;
                            }
                            i += 2;
                        }
                    }
                    // Reached when no parameters exist or no name equals "charset".
                    charsetName = null;
                }
                if (charsetName != null) {
                    // Charset.forName signals bad or unsupported names with subclasses of
                    // IllegalArgumentException; catching them keeps the UTF-8 default.
                    try {
                        charset = Charset.forName(charsetName);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                if (charset == null) {
                    charset = text.CharsetDefaults.UTF_8;
                }
            } else {
                charset = text.CharsetDefaults.UTF_8;
            }
            reader = new httpbody.CharsetReader(source, charset);
            content.reader = reader;
        }
        jsonread.JsonTokenReader jsonReader = new jsonread.JsonTokenReader(reader);
        // Strict mode makes malformed or nonstandard JSON throw instead of being tolerated.
        jsonReader.lenient = false;
        Object result;
        try {
            result = ((jsonadapt.ValueAdapter) this.value).read(jsonReader);
            // 10 marks the end of the document
            if (jsonReader.peek() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            content.close();
        }
        return result;
    }

    /**
     * Kind 14 completes a future with the body when the raw response reports success and otherwise
     * fails it with an HttpException built from the result. Every other kind resumes a suspended
     * continuation with the whole result, whatever its status.
     */
    @Override
    public void onCallResponse(calls.RequestCall call, calls.CallResult result) {
        switch (this.kind) {
            case 14:
                calls.CallFuture future = (calls.CallFuture) this.value;
                if (result.rawResponse.isSuccessful()) {
                    future.complete(result.body);
                    return;
                }
                future.completeExceptionally(new HttpException(result));
                return;
            default:
                jvminternal.ParamChecks.checkNotNull(call, "call");
                ((coroutines.PendingContinuation) this.value).resume(result);
                return;
        }
    }

    /**
     * Returns false for the handler's own menu without consulting the callback; otherwise the
     * callback decides, and with no callback the answer is false.
     */
    @Override
    public boolean dispatchBackPress(menus.MenuModel menu) {
        widgets.ActionMenuHandler handler = (widgets.ActionMenuHandler) this.value;
        if (menu == handler.menu) {
            return false;
        }
        menus.MenuCallback callback = handler.callback;
        if (callback != null) {
            return callback.dispatchBackPress(menu);
        }
        return false;
    }

    @Override
    public void setLinkUri(Uri uri) {
        compat.ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public Type getType() {
        return (Type) this.value;
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Kind 14 fails the future directly; other kinds resume the continuation with a failure value
     * wrapping the throwable, so the waiting coroutine sees it as an exception.
     */
    @Override
    public void onCallFailure(calls.RequestCall call, Throwable throwable) {
        switch (this.kind) {
            case 14:
                ((calls.CallFuture) this.value).completeExceptionally(throwable);
                return;
            default:
                jvminternal.ParamChecks.checkNotNull(call, "call");
                outcome.Failure failure = kotlin.ResultKt.createFailure(throwable);
                ((coroutines.PendingContinuation) this.value).resume(failure);
                return;
        }
    }

    @Override
    public void setFlags(int i) {
        compat.ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, i);
    }

    /**
     * Failure path for webview initialization: logs and reports "sgf" with the message and retry
     * count, then retries while the E8 flag is on, initialization has not succeeded and the count
     * is below the F8 limit. The count is incremented only when the first two conditions hold;
     * with a limit of 2, counts 0 and 1 retry and count 2 stops.
     */
    @Override
    public void o(Throwable th) {
        runtime.AdsRuntime.INSTANCE.errorReporter.logException("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        signals.SignalGenerator generator = (signals.SignalGenerator) this.value;
        reporting.EventReporter.report(generator.q, generator.i, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
        Ka_2.q("Failed to initialize webview for loading SDKCore. ", th);
        if (((Boolean) config.ClientConfig.INSTANCE.flags.get(Z6_2.E8)).booleanValue() && !generator.initialized.get() && generator.retryCount.getAndIncrement() < ((Integer) config.ClientConfig.INSTANCE.flags.get(Z6_2.F8)).intValue()) {
            generator.initializeWebView();
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
    }

    /**
     * A display failure starts the same cooldown as a hidden ad, runs the dismiss callback once
     * and clears it, then destroys this ad so it is not shown again.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
        jvminternal.ParamChecks.checkNotNull(maxError, "p1");
        adcore.AdCooldown pacing = adcore.AdCooldown.INSTANCE;
        // The new cooldown is the getter's value plus the current wall-clock time in milliseconds.
        adcore.AdCooldown.nextAllowedTime = adcore.AdCooldown.getNextAllowedTime() + System.currentTimeMillis();
        kotlin.jvm.functions.Function0 onDismiss = ads.MaxInterstitialHelper.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        ads.MaxInterstitialHelper.onDismiss = null;
        ((MaxInterstitialAd) this.value).destroy();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
    }

    /**
     * After an ad closes, the cooldown is pushed forward, a runnable is posted 5000 ms before the
     * getter's updated delay, and the dismiss callback runs once and is cleared before the ad is
     * destroyed.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
        adcore.AdCooldown pacing = adcore.AdCooldown.INSTANCE;
        adcore.AdCooldown.nextAllowedTime = adcore.AdCooldown.getNextAllowedTime() + System.currentTimeMillis();
        ads.MaxInterstitialHelper.handler.postDelayed(new F3.a_2(3), adcore.AdCooldown.getNextAllowedTime() - 5000);
        kotlin.jvm.functions.Function0 onDismiss = ads.MaxInterstitialHelper.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        ads.MaxInterstitialHelper.onDismiss = null;
        ((MaxInterstitialAd) this.value).destroy();
    }

    /**
     * A failed load clears the showing state, increments the retry counter, destroys this ad
     * object and asks the helper to load again.
     */
    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        jvminternal.ParamChecks.checkNotNull(str, "p0");
        jvminternal.ParamChecks.checkNotNull(maxError, "p1");
        ArrayList history = app.docs.AppLog.history;
        app.docs.AppLog.error("MaxInterstitialHelper", "onAdLoadFailed: " + str + ", " + maxError);
        ads.MaxInterstitialHelper.isShowing = false;
        ads.MaxInterstitialHelper.retryAttempt++;
        ((MaxInterstitialAd) this.value).destroy();
        ads.MaxInterstitialHelper instance = ads.MaxInterstitialHelper.INSTANCE;
        ads.MaxInterstitialHelper.INSTANCE.loadIfNeeded();
    }

    /**
     * A successful load resets the retry counter, queues this ad among the loaded ads and lets the
     * helper decide whether to load more.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
        app.docs.AppLog.debug("MaxInterstitialHelper", "onAdLoaded");
        ads.MaxInterstitialHelper.isShowing = false;
        ads.MaxInterstitialHelper.retryAttempt = 0;
        ads.MaxInterstitialHelper instance = ads.MaxInterstitialHelper.INSTANCE;
        ads.MaxInterstitialHelper.loadedAds.add((MaxInterstitialAd) this.value);
        ads.MaxInterstitialHelper.INSTANCE.loadIfNeeded();
    }

    /**
     * Resumes the continuation with NoValue whatever the task's outcome, because the task is only
     * checked for null.
     */
    @Override
    public void onComplete(Task task) {
        jvminternal.ParamChecks.checkNotNull(task, "it");
        h1_2.D((kotlin.coroutines.Continuation) this.value, outcome.NoValue.INSTANCE);
    }

    /**
     * Clears every pending callback on the popup handler, then finds the entry whose menu matches.
     * If none matches it returns without posting. Otherwise it posts a DelayedAction 200 ms ahead,
     * with the following entry or null when the match is last, and tokens it with the menu so
     * cancelPending can remove it. For entries [A, B, C] and menu B, the action receives C.
     */
    @Override
    public void scheduleDelayedRemoval(menus.MenuModel menu, menus.MenuEntry item) {
        int i;
        menus.CascadingPopup popup = (menus.CascadingPopup) this.value;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.entries;
        int size = entries.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                i = -1;
                break;
            }
            if (menu == ((menus.PopupEntry) entries.get(i2)).menu) {
                i = i2;
                break;
            }
            i2++;
        }
        if (i == -1) {
            return;
        }
        int i3 = i + 1;
        menus.PopupEntry next = i3 < entries.size() ? (menus.PopupEntry) entries.get(i3) : null;
        DelayedAction action = new DelayedAction(this, next, item, menu, 16);
        popup.handler.postAtTime(action, menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Returns the future at once; the enqueued bridge completes it later when the call finishes.
     */
    @Override
    public Object wrapInFuture(calls.QueuedCall call) {
        calls.CallFuture future = new calls.CallFuture(call);
        call.enqueue(new helpers.CallbackBridge(future, 5));
        return future;
    }

    @Override
    public int getLimit() {
        return ((streams.PositionTrackingStream) this.value).position();
    }

    /**
     * The file held in value is opened and its descriptor is passed with str to the PDF core,
     * which produces the session.
     */
    @Override
    public app.fileio2.FileSession openDocument(Context context, PdfiumCore pdfiumCore, String str) throws java.io.IOException {
        // 268435456 opens the file read-only
        ParcelFileDescriptor open = ParcelFileDescriptor.open((File) this.value, 268435456);
        return pdfiumCore.l(open, str);
    }

    @Override
    public void setExtras(Bundle bundle) {
        compat.ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    /**
     * Registers migrations in a two-level map from start version to a TreeMap of end version to
     * migration, so end versions for one start stay sorted ascending. For example, 1→2 and 1→3
     * both sit under key 1 with ends {2, 3}. A second migration with the same start and end
     * replaces the first and logs a warning.
     */
    public void addMigrations(migrations.SchemaMigration... migrationArray) {
        jvminternal.ParamChecks.checkNotNull(migrationArray, "migrations");
        for (migrations.SchemaMigration migration : migrationArray) {
            int start = migration.startVersion;
            LinkedHashMap byStart = (LinkedHashMap) this.value;
            Integer startKey = Integer.valueOf(start);
            Object obj = byStart.get(startKey);
            if (obj == null) {
                obj = new TreeMap();
                byStart.put(startKey, obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int end = migration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(end))) {
                StringBuilder message = new StringBuilder("Overriding migration ");
                message.append(treeMap.get(Integer.valueOf(end)));
                message.append(" with ");
                message.append(migration);
                Log.w("ROOM", message.toString());
            }
            treeMap.put(Integer.valueOf(end), migration);
        }
    }

    /**
     * Builds the default store key from the class's mapped name. A primitive array uses its
     * component's mapped name plus "Array", any other array uses "kotlin.Array", and other classes
     * use the mapped name or else the canonical name. Local and anonymous classes have no name
     * here and are rejected, so every lookup of one class shares one key and one stored instance.
     */
    public X_2 getViewModel(jvminternal.JavaClassReference classReference) {
        Class jClass = classReference.jClass;
        jvminternal.ParamChecks.checkNotNull(jClass, "jClass");
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap classNames = jvminternal.JavaClassReference.CLASS_NAMES;
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) classNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = (String) classNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((viewmodels.StoreAccessor) this.value).get(classReference, key);
    }

    /**
     * Resolves a color from the shape's container and sheet with selector 2.
     */
    public final Color getBackgroundColor() {
        shapes.ShapeRecord shape = (shapes.ShapeRecord) this.value;
        return escher.EscherHelper.resolveColor(shape.container, shape.getSheet(), 2);
    }

    /**
     * Looks up the picture used by this shape through a numeric property whose low 16 bits are a
     * 1-based index into the drawing group's BSE children. A value of 0 means no picture, and
     * otherwise the index is decremented, so 3 selects child 2. It returns the picture entry whose
     * offset equals that child's offset, or null when the property, the container or a matching
     * offset is absent.
     */
    public final pictures.PictureEntry findPictureData() {
        // Picture index stored in the shape's option record
        props.ShapeProperty property = escher.EscherHelper.findProperty((EscherOptRecord) escher.EscherHelper.findChild(((shapes.ShapeRecord) this.value).container, -4085), 390);
        if (property != null && property instanceof props.NumericProperty) {
            props.NumericProperty numericProperty = (props.NumericProperty) property;
            pictures.SlideShowData slideShowData = ((shapes.ShapeRecord) this.value).getSheet().pictures;
            pictures.PictureEntry[] entries = slideShowData.getPictures();
            EscherContainerRecord container = (EscherContainerRecord) escher.EscherHelper.findChild(slideShowData.slideShow.getPPDrawingGroup().getDggContainer(), -4095);
            if (container != null) {
                List children = container.getChildList();
                int index = numericProperty.value & 0xffff;
                if (index != 0) {
                    index--;
                    EscherBSERecord bseRecord = (EscherBSERecord) ((ArrayList) children).get(index);
                    for (int i = 0; i < entries.length; i++) {
                        pictures.PictureEntry entry = entries[i];
                        if (entry.offset == bseRecord.offset) {
                            return entry;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Plain constructor for roles whose state is supplied ready-made.
     */
    public MultiTypeHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * The first argument is not stored; value is obj2.
     */
    public MultiTypeHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj2;
    }

    /**
     * Registers a forwarding listener around this holder so the source reports changes back to it;
     * the batch is kept as value.
     */
    public MultiTypeHolder(sources.ChangeSource source, eventdata.EventBatch batch) {
        this.kind = 29;
        this.value = batch;
        source.register(new listeners.ForwardingListener(this, 1));
    }

    /**
     * Uses empty creation data as the default extras.
     */
    public MultiTypeHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
        this(store, factory, extras.EmptyCreationData.INSTANCE);
    }

    /**
     * Stores a copy so later additions or removals on the caller's bundle do not change what this
     * holder reads.
     */
    public MultiTypeHolder(Bundle bundle) {
        this.kind = 12;
        this.value = new Bundle(bundle);
    }

    /**
     * Keeps an unmodifiable snapshot of the argument's map, so later changes to that map are not
     * seen.
     */
    public MultiTypeHolder(com.bumptech.glide.g_2 g_2) {
        this.kind = 10;
        this.value = Collections.unmodifiableMap(new HashMap(g_2.a));
    }

    /**
     * Reads a bitmap info header field by field from a little-endian reader, so the read order
     * must match the header layout exactly. The first 32-bit field is read and discarded, and
     * unsigned 32-bit fields are cast to int. A stream that ends early throws EOFException before
     * value is set.
     */
    public MultiTypeHolder(bitmapio.LittleEndianReader reader) throws EOFException {
        this.kind = 0;
        BitmapInfo bitmapInfo = new BitmapInfo(0);
        reader.readUnsignedInt();
        bitmapInfo.width = reader.readInt();
        bitmapInfo.height = reader.readInt();
        bitmapInfo.planes = reader.readUnsignedShort();
        bitmapInfo.bitCount = reader.readUnsignedShort();
        bitmapInfo.compression = (int) reader.readUnsignedInt();
        bitmapInfo.imageSize = (int) reader.readUnsignedInt();
        bitmapInfo.xPixelsPerMeter = reader.readInt();
        bitmapInfo.yPixelsPerMeter = reader.readInt();
        bitmapInfo.colorsUsed = (int) reader.readUnsignedInt();
        bitmapInfo.importantColors = (int) reader.readUnsignedInt();
        this.value = bitmapInfo;
    }

    /**
     * Only kind 0 has a custom form, with the bitmap header's own text indented under a label.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "  BitmapInfo\n" + ((BitmapInfo) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The store and default extras are checked for null, but the factory is passed on unchecked.
     */
    public MultiTypeHolder(ViewModelStore store, ViewModelProvider.Factory factory, extras.CreationData defaultCreationExtras) {
        this.kind = 7;
        jvminternal.ParamChecks.checkNotNull(store, "store");
        jvminternal.ParamChecks.checkNotNull(defaultCreationExtras, "defaultCreationExtras");
        viewmodels.StoreAccessor accessor = new viewmodels.StoreAccessor(store, factory, defaultCreationExtras);
        this.value = accessor;
    }

    /**
     * Reuses a stream that already tracks its position and wraps any other one, so getPosition,
     * available and getLimit can rely on it.
     */
    public MultiTypeHolder(InputStream inputStream) {
        this.kind = 11;
        this.value = inputStream instanceof streams.PositionTrackingStream ? (streams.PositionTrackingStream) inputStream : new streams.WrappedPositionStream(inputStream);
    }

    /**
     * Builds a platform content-info builder from the clip and i; build, setFlags, setExtras and
     * setLinkUri then operate on it.
     */
    public MultiTypeHolder(ClipData clipData, int i) {
        this.kind = 28;
        this.value = compat.ContentInfoHelper.createBuilder(clipData, i);
    }

    /**
     * Chooses the initial state by kind: 13 gets the insertion-ordered map used by addMigrations,
     * 26 the pointer-state map used by updateTrackStates, and any other kind an empty deque like
     * the pool used by recycleEntry.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                this.value = new LinkedHashMap();
                return;
            case 26:
                this.value = new collection.LongKeyMap(null);
                return;
            default:
                char[] chars = util.Utils.CHARS;
                this.value = new ArrayDeque(0);
                return;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through callers such as
        // accept that do not declare them; the RuntimeException return type lets callers write
        // "throw rethrow(th)".
        throw (T) thrown;
    }
}
