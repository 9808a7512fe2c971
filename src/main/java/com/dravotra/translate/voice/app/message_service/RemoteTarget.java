package com.dravotra.translate.voice.app.message_service;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import coil.target.Target;

import com.dravotra.translate.voice.app.R;

/**
 * Puts an image loaded for a push-message notification into its custom view (kind 0 the app
 * icon, kind 1 the feature picture) and shows the notification again with it.
 */
public final class RemoteTarget implements Target {
    public final RemoteViews remoteViews;
    public final NotificationManager notificationManager;
    public final NotificationCompat.Builder builder;
    public final int kind;

    public RemoteTarget(RemoteViews remoteViews, NotificationManager notificationManager, NotificationCompat.Builder builder, int kind) {
        this.remoteViews = remoteViews;
        this.notificationManager = notificationManager;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Drawable result) {
        try {
            Bitmap bitmap;
            if (result instanceof BitmapDrawable && ((BitmapDrawable) result).getBitmap() != null) {
                bitmap = ((BitmapDrawable) result).getBitmap();
            } else {
                int width = Math.max(1, result.getIntrinsicWidth());
                int height = Math.max(1, result.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                result.setBounds(0, 0, width, height);
                result.draw(canvas);
            }
            this.remoteViews.setImageViewBitmap(this.kind == 0 ? R.id.iv_icon : R.id.iv_feature, bitmap);
            // Same id as the notification just posted, so it is updated in place.
            this.notificationManager.notify(MessageService.notificationId, this.builder.build());
        } catch (Exception ignored) {
        }
    }
}
