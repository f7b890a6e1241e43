/*
 * Configures Glide for rendering PDF pages. applyOptions installs a source executor named
 * "source". registerComponents adds a PdfBitmapDecoder that turns PageMode models into Bitmaps,
 * plus a unit model loader so a PageMode model reaches that decoder as its own data. The decoder
 * shares Glide's bitmap pool with a PdfiumCore taken from RBApplication.lazyComponent. Finally the
 * pool and its maximum size are written to AppLog.
 */
package com.test.hftq.pdf.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.google.android.gms.internal.ads.kA;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;


import app.docs.AppLog;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.collections.Intrinsics;

import com.bumptech.glide.load.model.UnitModelLoader;

import pdf.PdfBitmapDecoder;
import app.pages.PageMode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.util2.AppUtils;

public final class PDFAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = GlideExecutor.calculateBestThreadCount();
        GlideExecutor.UncaughtThrowableStrategy errorHandler = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;

        if (i == 0) {
            i = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        int threadCount = i;
        if (TextUtils.isEmpty("source")) {
            throw new IllegalArgumentException(kA.l("Name must be non-null and non-empty, but given: ", "source"));
        }

        // The executor gets a fixed count of 8 threads and the default uncaught-throwable
        // strategy, and is then set as Glide's source executor.
        GlideExecutor executor = GlideExecutor.newSourceBuilder().setThreadCount(
                8).setName(
                "source").setUncaughtThrowableStrategy(
                errorHandler).build();
        builder.setSourceExecutor(executor);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry glideRegistry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        BitmapPool bitmapPool = glide.getBitmapPool();
        Intrinsics.checkNotNullExpressionValue(bitmapPool, "getBitmapPool(...)");
        // When lazyComponent yields null, a new PdfiumCore is created, so the decoder is
        // constructed with a core instance either way.
        PdfiumCore value = (PdfiumCore) RBApplication.lazyComponent.getValue();
        PdfiumCore pdfiumCore = value == null ? new PdfiumCore() : value;
        PdfBitmapDecoder pdfBitmapDecoder = new PdfBitmapDecoder(bitmapPool, pdfiumCore);
        Registry decoderRegistry = glideRegistry;
        // prepend places this decoder ahead of any decoder already registered for the
        // PageMode-to-Bitmap pair, so Glide tries it first.
        synchronized (decoderRegistry) {
            decoderRegistry.prepend(PageMode.class, Bitmap.class, pdfBitmapDecoder);
        }
        UnitModelLoader.Factory unitFactory = UnitModelLoader.Factory.getInstance();
        Registry loaderRegistry = glideRegistry;
        synchronized (loaderRegistry) {
            Registry loaderFactory = loaderRegistry;
            synchronized (loaderFactory) {
                // The unit loader passes the PageMode model through unchanged as its data, which
                // is what lets the decoder above receive PageMode as input.
                loaderFactory.prepend(PageMode.class, PageMode.class, unitFactory);
            }
        }

        ArrayList logEntries = AppLog.entries;
        BitmapPool bitmapPool2 = glide.getBitmapPool();
        long maxSize = bitmapPool2.getMaxSize();
        // Reads the pool again from glide for this log line, recording the Glide instance, the
        // pool and its maximum size in bytes.
        AppLog.log("PDFAppGlideModule", "registerComponents " + glide + " " + bitmapPool2 + " " + maxSize);

    }
}
