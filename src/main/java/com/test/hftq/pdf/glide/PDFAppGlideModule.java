package com.test.hftq.pdf.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.google.android.gms.internal.ads.Bi;
import com.google.android.gms.internal.ads.kA;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import decoder.DecoderEntry;

import app.docs.AppLog;

import executor.NamedThreadFactory;
import executor.PdfSourceExecutor;
import executor.ThreadErrorHandler;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.collections.Intrinsics;

import loader.LoaderEntry;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UnitLoaderFactory;

import pdf.PdfBitmapDecoder;
import pdf.PdfDocumentModel;

import pool.BitmapPool;

import app.util2.AppUtils;

/**
 * Glide module that swaps in its own source executor and registers decoding of PdfDocumentModel
 * into Bitmap.
 */
public final class PDFAppGlideModule extends AppUtils {
    @Override
    public final void configureGlide(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = PdfSourceExecutor.threadCount;
        ThreadErrorHandler errorHandler = new ThreadErrorHandler();

        // The shared thread count is filled only once. It is the smaller of 4 and the core count,
        // for example 2 cores gives 2 and 8 cores gives 4.
        if (PdfSourceExecutor.threadCount == 0) {
            PdfSourceExecutor.threadCount = Math.min(4, Runtime.getRuntime().availableProcessors());
        }
        int threadCount = PdfSourceExecutor.threadCount;
        if (TextUtils.isEmpty("source")) {
            throw new IllegalArgumentException(kA.l("Name must be non-null and non-empty, but given: ", "source"));
        }

        // Core and maximum size are both 8, so the pool stays at 8 threads. The
        // PriorityBlockingQueue is unbounded, so tasks wait instead of being rejected. Queued
        // tasks must be comparable.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                8, 8,
                0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(), new NamedThreadFactory(errorHandler, "source", false));
        builder.sourceExecutor = new PdfSourceExecutor(executor);
    }

    @Override
    public final void registerGlideComponents(Context context, Glide glide, Registry glideRegistry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        BitmapPool bitmapPool = glide.bitmapPool;
        Intrinsics.checkNotNullExpressionValue(bitmapPool, "getBitmapPool(...)");
        PdfiumCore value = (PdfiumCore) RBApplication.lazyComponent.getValue();
        // A new PdfiumCore is created when the shared lazy one yields null.
        PdfiumCore pdfiumCore = value == null ? new PdfiumCore() : value;
        PdfBitmapDecoder pdfBitmapDecoder = new PdfBitmapDecoder(bitmapPool, pdfiumCore);
        Bi decoderRegistry = glideRegistry.decoderRegistry;
        // The decoder goes in at index 0 of "legacy_prepend_all", so it is tried before earlier
        // registrations for the same types.
        synchronized (decoderRegistry) {
            decoderRegistry.q("legacy_prepend_all").add(0, new DecoderEntry(PdfDocumentModel.class, Bitmap.class, pdfBitmapDecoder));
        }
        UnitLoaderFactory unitFactory = UnitLoaderFactory.instance;
        LoaderRegistry loaderRegistry = glideRegistry.modelLoaderRegistry;
        // Locks are taken registry first, then factory. The loader cache is cleared after the
        // insert so earlier lookups do not hide the new loader.
        synchronized (loaderRegistry) {
            LoaderFactory loaderFactory = loaderRegistry.factory;
            synchronized (loaderFactory) {
                LoaderEntry entry = new LoaderEntry(PdfDocumentModel.class, PdfDocumentModel.class, unitFactory);
                loaderFactory.entries.add(0, entry);
            }
            loaderRegistry.cache.loaders.clear();
        }

        ArrayList logEntries = AppLog.entries;
        BitmapPool bitmapPool2 = glide.bitmapPool;
        long maxSize = bitmapPool2.getMaxSize();
        AppLog.log("PDFAppGlideModule", "registerComponents " + glide + " " + bitmapPool2 + " " + maxSize);

    }
}
