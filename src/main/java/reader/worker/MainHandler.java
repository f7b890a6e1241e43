/*
 * One Handler class serving unrelated roles, chosen by kind, and each role casts target to a
 * different type. Kind 0 relays DocumentLoader messages for a ReaderPresenter onto the looper as
 * MessageTask or ViewTask runnables. Kind 1 passes queued input buffers and parameters through
 * queueInputBuffer-style calls on bd.b. Kind 2 dispatches dialog button clicks and dismissals. Any
 * other kind repeatedly checks a PageView until its page is loaded, then refreshes it.
 */
package reader.worker;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.google.android.gms.internal.ads.AD;
import com.google.android.gms.internal.ads.BD;
import com.google.android.gms.internal.ads.Ex;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import app.task.PageView;
import blocks.PageBlock;
import navigation.PageNavigator;

public final class MainHandler extends Handler {
    public final int kind;
    public Object target;

    /**
     * Uses kind 2 and the calling thread's looper. target stays null until it is set, and kind 2
     * expects it to be a WeakReference to the dialog.
     */
    public MainHandler() {
        this.kind = 2;
    }

    public MainHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // Messages arriving after the presenter's controller is gone are dropped.
                if (((ReaderPresenter) this.target).controller != null) {
                    // These codes follow DocumentLoader: 0 is a result, 1 is a failure, 2 is the
                    // start, 3 is an end with no result, and 4 carries the task. post moves the
                    // work off the worker thread that called in.
                    switch (message.what) {
                        case 0:
                            post(new MessageTask(this, message, 0));
                            return;
                        case 1:
                            post(new MessageTask(this, message, 1));
                            return;
                        case 2:
                            post(new ViewTask(this, 0));
                            return;
                        case 3:
                            post(new ViewTask(this, 1));
                            return;
                        // Unlike the other codes, the task is stored at once on the calling
                        // thread, not posted.
                        case 4:
                            ((ReaderPresenter) this.target).task = (BackgroundTask) message.obj;
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                BD bd = (BD) this.target;
                AD ad = null;
                switch (message.what) {
                    case 0:
                        ad = (AD) message.obj;
                        // The message payload supplies the buffer index, size, timestamp and
                        // flags. The offset passed is always 0.
                        int i = ad.a;
                        int i2 = ad.b;
                        long j = ad.d;
                        int i3 = ad.e;
                        try {
                            bd.b.queueInputBuffer(i, 0, i2, j, i3);
                            break;
                        } catch (RuntimeException e) {
                            // Runtime failures go to Ex.l with bd.f instead of propagating, so the
                            // looper keeps running.
                            Ex.l(bd.f, e);
                            break;
                        }
                    case 1:
                        ad = (AD) message.obj;
                        int i4 = ad.a;
                        MediaCodec.CryptoInfo cryptoInfo = ad.c;
                        long j2 = ad.d;
                        int i5 = ad.e;
                        try {
                            // The secure queueing call is made while holding the shared BD.j lock.
                            synchronized (BD.j) {
                                bd.b.queueSecureInputBuffer(i4, 0, cryptoInfo, j2, i5);
                            }
                            break;
                        } catch (RuntimeException e2) {
                            Ex.l(bd.f, e2);
                            break;
                        }
                    // Codes 2 and 3 leave ad null, so nothing is added back to the deque below.
                    case 2:
                        bd.g.d();
                        break;
                    case 3:
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            bd.b.setParameters(bundle);
                            break;
                        } catch (RuntimeException e3) {
                            Ex.l(bd.f, e3);
                            break;
                        }
                    default:
                        // An unknown code goes to the same error path, with the code as the
                        // exception text.
                        Ex.l(bd.f, new IllegalStateException(String.valueOf(message.what)));
                        break;
                }
                // Only codes 0 and 1 set ad. It is added back to the shared BD.i deque under that
                // deque's own lock.
                if (ad != null) {
                    ArrayDeque arrayDeque = BD.i;
                    synchronized (arrayDeque) {
                        arrayDeque.add(ad);
                    }
                    return;
                }
                return;
            case 2:
                switch (message.what) {
                    // These are the DialogInterface button constants: -1 positive, -2 negative, -3
                    // neutral. The listener arrives in obj, and the dialog comes from the weak
                    // reference, which yields null once the dialog has been collected.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                        return;
                    // Code 1 carries the dialog itself and dismisses it.
                    case 1:
                        DialogInterface dialogInterface = (DialogInterface) message.obj;
                        dialogInterface.dismiss();
                        return;
                    default:
                        return;
                }
            default:
                super.handleMessage(message);
                PageView pageView = (PageView) this.target;
                // Waits, without holding the looper, until the page block holds the current page index.
                while (true) {
                    PageBlock pageBlock = pageView.block;
                    // A null block counts as ready. A block with null items counts as size 0, so
                    // the wait goes on until items cover pageIndex.
                    if (pageBlock == null || pageView.pageIndex < (pageBlock.items != null ? pageBlock.items.size() : 0)) {
                        View view = pageView.loadingView;
                        if (view != null) {
                            view.setVisibility(View.INVISIBLE);
                        }
                        pageView.postInvalidate();
                        // Page numbers from the navigator start at 1, so pageIndex 2 matches
                        // current page 3. loading is cleared only when a navigator is attached.
                        PageNavigator pageNavigator = pageView.navigator;
                        if (pageNavigator != null) {
                            if (pageView.pageIndex == pageNavigator.getCurrentPageNumber() - 1) {
                                PageNavigator pageNavigator2 = pageView.navigator;
                                pageNavigator2.refreshPage(pageNavigator2.getCurrentPageView());
                            }
                            pageView.loading = false;
                            return;
                        }
                        return;
                    }
                    // Not yet: the message comes again later, so the looper meanwhile runs the
                    // work that loads the items.
                    sendMessageDelayed(Message.obtain(message), 100);
                    return;
                }
        }
    }
}
