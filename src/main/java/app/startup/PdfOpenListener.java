/*
 * Handles the two buttons of SetDefaultGuideFragment, picked by the action code it is built with.
 * Action 0 launches a coroutine tied to the fragment and then calls U. Any other action calls U
 * first. Then, when a context and pdfPath are both present, it sends a VIEW intent for the PDF
 * through a FileProvider URI. It also records that URI and path in SplashActivity.pendingPdf,
 * starts a guide activity and logs a click event.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.P_2;

import app.analytics.AnalyticsLogger;

import com.test.hftq.setasdefault.SADGuideActivity;
import com.test.hftq.setasdefault.SADGuideVOActivity;
import com.test.hftq.splash.SplashActivity;

import coroutines.CoroutineLauncher;

import kotlin.Pair;

import app.prefs.Prefs;

import text.Strings;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PdfOpenListener implements View.OnClickListener {
    public final int action;
    public final SetDefaultGuideFragment owner;

    public PdfOpenListener(SetDefaultGuideFragment setDefaultGuideFragment, int action) {
        this.action = action;
        this.owner = setDefaultGuideFragment;
    }

    @Override
    public final void onClick(View view) {
        SetDefaultGuideFragment owner = this.owner;
        switch (this.action) {
            case 0:
                CoroutineLauncher.launch(P_2.e(owner), null, 0, AwaitCoroutine.awaitCoroutineBlock(), 3);
                owner.U();
                return;
            default:
                owner.U();
                Context context = owner.l();
                // If owner.l() or pdfPath is null, no intent is sent and no click is logged, though
                // U has already run.
                if (context != null && owner.pdfPath != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The FileProvider authority is the app's package name with ".provider"
                    // appended.
                    Uri uri = FileProvider.getUriForFile(context, Strings.concat(context.getPackageName(), ".provider"), new File(owner.pdfPath != null ? owner.pdfPath : ""));
                    intent.setDataAndType(uri, "application/pdf");
                    intent.setFlags(67108864);
                    intent.addFlags(1);
                    final AtomicBoolean created = SplashActivity.created;
                    String path = owner.pdfPath;
                    // Stores the URI and path in SplashActivity's static pendingPdf, replacing any
                    // earlier pair.
                    SplashActivity.pendingPdf = new Pair(uri, path != null ? path : "");
                    owner.O(intent);
                    // Android 8.0 (API 26) gets its own guide screen.
                    owner.O(Build.VERSION.SDK_INT == 26 ? new Intent(owner.j(), SADGuideVOActivity.class) : new Intent(owner.j(), SADGuideActivity.class));
                    // The event name groups the stored count in fives: a count of 7 gives 7 / 5 +
                    // 1 = 2, so "default_click_2", while counts 0 to 4 give "default_click_1".
                    AnalyticsLogger.logEvent(null, "default_click_" + (Prefs.getInt(0, "KEY_SET_AS_DEFAULT_COUNT") / 5 + 1));
                    return;
                }
                return;
        }
    }
}
