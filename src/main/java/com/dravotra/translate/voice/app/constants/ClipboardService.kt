/*
 * Foreground service that keeps a clipboard-change listener registered on the injected
 * ClipboardCopier's clipboardManager for as long as it lives. onCreate creates the notification
 * channel on API 26+, shows the ongoing notification with id 121 and adds the listener.
 * onStartCommand re-registers the listener and asks to be restarted after being killed. onDestroy
 * removes the notification and the listener. Binding is not supported, so the service is used only
 * as a started service.
 */
package com.dravotra.translate.voice.app.constants

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import channels.ChannelFactory
import com.dravotra.translate.voice.app.MainActivity
import com.dravotra.translate.voice.app.R
import colors.ColorResolver
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import app.dictionary.ClipboardChangeListener
import app.dictionary.ClipboardCopier
import app.dictionary.CompatHelper
import app.dictionary.InjectableService
import javax.inject.Inject
import app.billing.SharedPrefsHelper

@AndroidEntryPoint
class ClipboardService : InjectableService() {
    /**
     * Adding and removing go through this same instance, because clipboard listeners are removed
     * by identity.
     */
    val clipboardListener = ClipboardChangeListener(this)
    var serviceInstance: ClipboardService? = null

    @Inject
    lateinit var copyController: ClipboardCopier

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    var notificationManager: NotificationManager? = null

    override fun onCreate() {
        val context = this
        super.onCreate()
        // This must be set before buildNotification runs, because buildNotification dereferences
        // serviceInstance with !!.
        context.serviceInstance = context
        context.notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            CompatHelper.doNothing()
            // The channel id is the app_name string, and buildNotification passes that same string
            // as its channel id, so the two must stay equal for the notification to show on API
            // 26+.
            val channel = ChannelFactory.create(context.getString(R.string.app_name), context.getString(R.string.app_name))
            ChannelFactory.disableBadge(channel)
            if (context.notificationManager != null) context.notificationManager!!.createNotificationChannel(channel)
        }
        // On API 26+ the service becomes foreground with id 121. On older versions the same
        // notification is only posted, which is why onDestroy cancels it separately there.
        if (Build.VERSION.SDK_INT >= 26) context.startForeground(
            121,
            context.buildNotification()
        ) else if (context.notificationManager != null) context.notificationManager!!.notify(
            121,
            context.buildNotification()
        )
        context.copyController.clipboardManager.addPrimaryClipChangedListener(context.clipboardListener)
    }

    override fun onDestroy() {
        val context = this
        try {
            // stopForeground(true) also removes the notification, while older versions cancel
            // every notification of this app. Exceptions are ignored so that listener removal
            // below still runs.
            if (Build.VERSION.SDK_INT >= 26) context.stopForeground(true) else if (context.notificationManager != null) context.notificationManager!!.cancelAll()
        } catch (ignored: Exception) {
        }
        context.copyController.clipboardManager.removePrimaryClipChangedListener(context.clipboardListener)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = this
        super.onStartCommand(intent, flags, startId)
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent. That intent is only passed to super.
        // Removed first so a repeated start command leaves it registered once.
        context.copyController.clipboardManager.removePrimaryClipChangedListener(context.clipboardListener)
        context.copyController.clipboardManager.addPrimaryClipChangedListener(context.clipboardListener)
        return START_STICKY
    }

    fun buildNotification(): Notification {
        val context = this
        val notificationIntent = Intent(context.getApplicationContext(), MainActivity::class.java)
        // Tapping the notification starts MainActivity in a fresh task, clearing any existing one.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE exists only from API 23, so older versions fall back to
        // FLAG_UPDATE_CURRENT.
        val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, NONE, notificationIntent, flags)!!
        val icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, context.getString(R.string.app_name))
        builder.setAutoCancel(false)
        // The notification is ongoing, is not auto-cancelled and alerts only once, so rebuilding
        // it stays silent.
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setSound(null)
        builder.setColor(ColorResolver.getColor(context.serviceInstance!!, R.color.black))
        builder.setLargeIcon(icon)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentIntent(pendingIntent)
        builder.setContentText("Translator Clipboard Service Running")
        builder.setContentTitle(context.getString(R.string.app_name))
        return builder.build()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null refuses all binds.
        return null
    }

    companion object {
        const val NONE = 0
    }
}
