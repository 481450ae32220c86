/*
 * Turns an alarm broadcast into a status-bar notification that opens AppActivity when tapped. The
 * broadcast's "id", "tickerText" and "contentText" extras supply the notification id, ticker and
 * body, and the app name serves as both title and notification tag.
 */
package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.renlaria.jssanguo.uc.R;

public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification();

		// Rebuilds the launcher intent for AppActivity; NEW_TASK is needed because a receiver's
		// context has no task to start an activity in.
		Intent appIntent = new Intent(Intent.ACTION_MAIN);
		appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		appIntent.setClass(context, AppActivity.class);
		appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The "id" extra doubles as the request code, so alarms with the same id share one
		// PendingIntent.
		int id = intent.getIntExtra("id", (int) System.currentTimeMillis());
		PendingIntent contentIntent = PendingIntent.getActivity(context,
				id, appIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = intent.getStringExtra("tickerText");
		notification.when = System.currentTimeMillis();
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.number = 1;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.audioStreamType = Notification.STREAM_DEFAULT;
		notification.setLatestEventInfo(context, context.getResources().getString(R.string.app_name),
				intent.getStringExtra("contentText"), contentIntent);

		// Tag plus id identify the notification, so a later alarm with the same id replaces this
		// one instead of adding another.
		notificationManager.notify(context.getResources().getString(R.string.app_name), id, notification);
	}
}
