/*
 * Glide finds this class by name at startup and routes its setup calls to one PDFAppGlideModule
 * made in the constructor: applyOptions shapes the builder, then registerComponents adds to the
 * registry, each passed straight through. Whether the manifest is parsed for modules is whatever
 * the app module answers, and no library module is excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.test.hftq.pdf.glide.PDFAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor (com.github.bumptech.glide:compiler) writes for an app whose
 * AppGlideModule is PDFAppGlideModule. The build runs no annotation processor, so it is written
 * here: Glide looks this class up by name (Glide.getAnnotationGeneratedGlideModules) and hands its
 * options and registry to the app's module, which adds the PDF page decoder for the page lists'
 * thumbnails (app.pages.PageMode loaded with asBitmap()).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final PDFAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new PDFAppGlideModule();
        // The debug line prints only when the "Glide" tag is loggable at DEBUG, for example after
        // raising that tag's level with setprop.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.test.hftq.pdf.glide.PDFAppGlideModule");
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set: no annotated library module is left out.
        return Collections.emptySet();
    }
}
