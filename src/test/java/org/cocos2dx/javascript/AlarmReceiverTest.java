/*
 * Robolectric tests that broadcast intents to AlarmReceiver and check what NotificationManager
 * then holds. Each test goes through alarm(), which adds fixed ticker and content extras, runs the
 * receiver and returns the active notifications. The tests check the tag, id and texts, that
 * tapping opens AppActivity, and how ids replace or add notifications.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	private StatusBarNotification[] alarm(Intent intent) {
		app.sendBroadcast(intent.setClass(app, AlarmReceiver.class).putExtra("tickerText", "tick").putExtra("contentText", "text"));
		// sendBroadcast only queues the intent; idling the main looper delivers it before
		// notifications are read.
		shadowOf(Looper.getMainLooper()).idle();
		return manager.getActiveNotifications();
	}

	@Test
	public void alarmPostsNotificationThatOpensTheApp() throws Exception {
		StatusBarNotification posted = alarm(new Intent().putExtra("id", 7))[0];
		Notification notification = posted.getNotification();
		// Title and tag are both expected to be the fixed "Kingdoms", not values taken from the
		// extras.
		assertEquals("Kingdoms", posted.getTag());
		assertEquals(7, posted.getId());
		assertEquals("tick", notification.tickerText);
		assertEquals("Kingdoms", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
		assertEquals("text", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
		notification.contentIntent.send();
		assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sameIdReplacesAndOtherIdAdds() {
		alarm(new Intent().putExtra("id", 101));
		// Reposting id 101 under the same tag replaces the first notification, so the count stays
		// 1; id 102 adds a second.
		assertEquals(1, alarm(new Intent().putExtra("id", 101)).length);
		assertEquals(2, alarm(new Intent().putExtra("id", 102)).length);
	}

	@Test
	public void alarmWithoutIdUsesOneIdForRequestCodeAndNotification() {
		StatusBarNotification posted = alarm(new Intent())[0];
		// With no "id" extra, the notification id must equal the PendingIntent request code,
		// whatever value the receiver picks.
		assertEquals(posted.getId(), shadowOf(posted.getNotification().contentIntent).getRequestCode());
	}
}
