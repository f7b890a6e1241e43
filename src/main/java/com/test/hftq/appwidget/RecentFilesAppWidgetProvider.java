/*
 * For a non-null context, the widget update passes a RecentFilesLoader carrying the widget ids,
 * the manager and the context to z_2.q along with S_2.b, and then returns without updating any
 * widget itself.
 */
package com.test.hftq.appwidget;

import Ya.S_2;
import Ya.z_2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import recentfiles.RecentFilesLoader;

public final class RecentFilesAppWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (context == null) {
            return;
        }
        z_2.q(S_2.b, null, 0, new RecentFilesLoader(appWidgetIds, appWidgetManager, context, null), 3);
    }
}
