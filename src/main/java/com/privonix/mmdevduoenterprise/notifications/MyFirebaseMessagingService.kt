/*
 * Shows a system notification for each incoming push message that carries a notification payload,
 * and stores every refreshed push token in the app preferences. onMessageReceived passes the title
 * and body through TextCipher.convert and adds a tap action that opens SplashActivity, plus the
 * default notification sound and a vibration pattern. On Android O and later it registers the
 * channel before posting. Messages without a notification payload produce nothing.
 */
package com.privonix.mmdevduoenterprise.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.crypto.TextCipher
import app.prefs.AppPrefs
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {

        val notification = message.notification

        // Data-only messages have a null notification and are ignored here.
        if (notification != null) {
            val channelId = getString(R.string.notification_channel)
            val notificationBuilder = NotificationCompat.Builder(
                this, channelId
            )

            val intent = Intent(this, SplashActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
            // PendingIntent, and FLAG_IMMUTABLE is required on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Grants the system UI package read access to the sound URI that it will play.
            grantUriPermission(
                "com.android.systemui",
                soundUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
            // A missing title or body is shown empty.
            notificationBuilder.setContentTitle(TextCipher.convert(notification.title.orEmpty()))
            notificationBuilder.setContentText(TextCipher.convert(notification.body.orEmpty()))
            notificationBuilder.setSound(soundUri)

            // The pattern alternates off and on durations in milliseconds: wait 0, vibrate 500,
            // then pause 1000.
            notificationBuilder.setVibrate(longArrayOf(0, 500, 1000))
            // Also raises FLAG_SHOW_LIGHTS on the notification
            notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS)

            notificationBuilder.setAutoCancel(true)
            // Priority only affects devices below Android O, where the channel's
            // IMPORTANCE_DEFAULT governs instead.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Once a channel exists, re-creating it with the same id updates only its name and
                // description, so sound, lights and vibration changes here do not reach existing
                // installs.
                val channel = NotificationChannel(
                    getString(R.string.notification_channel),
                    getString(R.string.fcm_title),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true)
                channel.lightColor = Color.GRAY
                channel.description = "Noti Description"
                channel.setSound(
                    soundUri,
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                channel.vibrationPattern = longArrayOf(0, 500, 1000)
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 0 makes each new message replace the previous notification instead of
            // stacking.
            notificationManager.notify( 0, /* ID of notification */
                notificationBuilder.build()
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // commit writes synchronously, so the token is persisted before this method returns.
        AppPrefs.editor.putString("firebase_token", token).commit()
    }
}
