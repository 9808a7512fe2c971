/*
 * Puts the same widget_layout on every home-screen widget id the system passes to onUpdate, and
 * makes a tap on the widget's parentWidget view open MainActivity.
 */
package com.dravotra.translate.voice.app.activities.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.R;

public final class WidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array updates nothing. Otherwise each id gets its own RemoteViews, which is
        // pushed through the manager.
        for (int appWidgetId : appWidgetIds) {
            // 67108864 is PendingIntent.FLAG_IMMUTABLE
            PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 67108864);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            remoteViews.setOnClickPendingIntent(R.id.parentWidget, activity);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
