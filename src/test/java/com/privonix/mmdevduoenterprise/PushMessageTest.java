/*
 * Feeds the app's Firebase messaging service the intents Play services would start it with, and
 * checks what it does. A notification message must post one notification that opens
 * SplashActivity, a data-only message must post none, and a new token must be stored in the app's
 * preferences. startService finds the service the way the system does, through the manifest entry
 * for the messaging event, so the tests also fail if that entry is missing or doubled.
 */
package com.privonix.mmdevduoenterprise;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privonix.mmdevduoenterprise.notifications.MyFirebaseMessagingService;
import com.privonix.mmdevduoenterprise.ui.SplashActivity;

import app.prefs.AppPrefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** Messages handed to the service as Play services does: the intents it starts the service with. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private MyFirebaseMessagingService service;

    @Before
    public void startService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The service the system finds for a message: the one the manifest registers.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Exactly one registered service must answer the event; the cast below relies on it being
        // MyFirebaseMessagingService.
        assertEquals(1, found.size());
        service = (MyFirebaseMessagingService) Robolectric
                .buildService(Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class))
                .create().get();
    }

    private void receive(Bundle payload) {
        // RemoteMessage.toIntent puts the bundle into intent extras, and the RECEIVE action is
        // what makes handleIntent treat the intent as a message rather than a token event.
        service.handleIntent(new RemoteMessage(payload).toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));
    }

    @Test
    public void aNotificationMessagePostsOneNotificationThatOpensTheApp() {
        ShadowNotificationManager notifications = Shadows.shadowOf(
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        Bundle data = new Bundle();
        data.putString("draw", "13");
        // A bundle with only data keys is not a notification message, so nothing may be posted.
        receive(data);
        assertEquals(0, notifications.size());

        Bundle message = new Bundle();
        // gcm.n.e set to 1 marks the payload as a notification message, and the title and body
        // travel under gcm.n.title and gcm.n.body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "ထီပေါက်စဉ်");
        message.putString("gcm.n.body", "အမှတ် ၁၃ ထွက်ပါပြီ");
        receive(message);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(service.getString(R.string.notification_channel), shown.getChannelId());
        assertEquals("ထီပေါက်စဉ်", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("အမှတ် ၁၃ ထွက်ပါပြီ", shown.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent inside the content PendingIntent shows where a tap on the notification
        // leads.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsStored() {
        // The NEW_TOKEN action with a token extra is how the messaging library hands over a fresh
        // token, and the service must store it under firebase_token.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-42"));
        assertEquals("token-42", AppPrefs.sharedPreferences.getString("firebase_token", null));
    }
}
