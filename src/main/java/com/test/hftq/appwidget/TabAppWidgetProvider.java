/*
 * Updates each given widget id with the views that AppHelpers.buildWidgetViews builds from the
 * context.
 */
package com.test.hftq.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.helpers.AppHelpers;

public final class TabAppWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (context == null) {
            return;
        }
        if (appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                if (appWidgetManager != null) {
                    // The views are rebuilt for each id rather than shared, and a null ids array
                    // or manager means nothing is updated.
                    appWidgetManager.updateAppWidget(appWidgetId, AppHelpers.buildWidgetViews(context));
                }
            }
        }
    }
}
