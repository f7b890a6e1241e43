/*
 * Wraps an Android Context to serve resources and package queries. createLoader chooses by mode
 * between two paths: loading resources through an Integer-to-InputStream loader from the registry,
 * or loading them as Drawables through this object's own ResourceOpener methods. The package
 * methods forward to the context's PackageManager.
 */
package app.core;

import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import compat.ContextComponent;
import contextutil.ContextUtils;
import modelload.Loader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;
import modelload.ResourceLoader;
import modelload.ResourceOpener;
import platform.Versions;
import preconditions.Checks;

import java.io.InputStream;

public final class AppContextAdapter
implements LoaderFactory,
ResourceOpener,
ContextComponent {
    public final int mode;
    /**
     * Holds the application context for the Context and Service constructors, and the given
     * context otherwise.
     */
    public final Context context;

    @Override
    public Class getResourceType() {
        return Drawable.class;
    }

    @Override
    public Object loadDrawable(Resources resources, int resourceId, Resources.Theme theme) {
        // The resources argument is ignored, and the drawable is resolved from the stored context
        // with the given theme.
        Context context = this.context;
        return ContextUtils.loadDrawable(context, context, resourceId, theme);
    }

    @Override
    public void recycle(Object object) {
        Drawable drawable = (Drawable) object;
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order, and lets
     * NameNotFoundException propagate.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns whether the calling process is an instant app. A call from this process's own uid
     * checks this app, and any other caller's package name is looked up. The result is false when
     * the platform lacks instant-app support or the uid has no name.
     */
    public boolean isCallerTrusted() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return ContextUtils.isInstantApp(this.context);
        }
        if (Versions.supportsInstantApps()) {
            String callerName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callerName != null) {
                return this.context.getPackageManager().isInstantApp(callerName);
            }
            return false;
        }
        return false;
    }

    @Override
    public Loader createLoader(LoaderRegistry registry) {
        // Mode 3 opens resources as Drawables through this adapter, and every other mode streams
        // them through the registry's Integer-to-InputStream loader.
        switch (this.mode) {
            default: {
                Loader loader = registry.create(Integer.class, InputStream.class);
                Context context = this.context;
                return new ResourceLoader(context, loader);
            }
            case 3:
        }
        Context context = this.context;
        return new ResourceLoader(context, this);
    }

    public AppContextAdapter(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    public AppContextAdapter(Context context) {
        this.mode = 1;
        this.context = context.getApplicationContext();
    }

    public AppContextAdapter(Service service) {
        this.mode = 0;
        Checks.checkNotNull(service);
        Context context = service.getApplicationContext();
        Checks.checkNotNull(context);
        this.context = context;
    }
}
