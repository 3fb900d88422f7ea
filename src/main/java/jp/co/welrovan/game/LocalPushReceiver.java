/*
 * Shows a notification when a scheduled local-push alarm arrives, titled with the app name and
 * carrying the body from the intent. On Android 8.0 and later the channel is created first,
 * because a builder there needs a channel ID.
 */
package jp.co.welrovan.game;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import jp.co.welrovan.otome.games.forbiddenloveforeign.R;

//アラームを受けてローカルプッシュ通知を表示する
public class LocalPushReceiver extends BroadcastReceiver {

	static final String ACTION_LOCAL_PUSH = "jp.co.welrovan.game.LOCAL_PUSH.";
	static final String EXTRA_BODY = "body";
	private static final String CHANNEL_ID = "local_push";

	@Override
	public void onReceive(Context context, Intent intent) {
		String title = context.getString(R.string.app_name);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel that already exists leaves a single channel, so this can run on
			// every alarm.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}

		//タップでゲームを開く
		Intent launch = new Intent(context, MainActivity.class);
		// NEW_TASK is required to start an activity from a receiver context; SINGLE_TOP reuses
		// MainActivity when it is already on top.
		launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		builder.setSmallIcon(R.drawable.push_icon)
				.setContentTitle(title)
				.setContentText(intent.getStringExtra(EXTRA_BODY))
				.setContentIntent(contentIntent)
				.setAutoCancel(true);
		// The action, which ends with the identifier, is used as the notification tag, so each
		// identifier keeps one notification and a repeat replaces it.
		manager.notify(intent.getAction(), 0, builder.build());
	}
}
