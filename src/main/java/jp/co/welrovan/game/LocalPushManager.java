/*
 * Schedules and cancels local notifications through AlarmManager, using one instance for the whole
 * process. Both operations build the same broadcast PendingIntent to LocalPushReceiver. That
 * intent is keyed only by the identifier in its action, so a cancel finds the alarm that was set
 * earlier under the same identifier.
 */
package jp.co.welrovan.game;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

//ローカルプッシュ通知の登録・解除
public class LocalPushManager {

	private static final String TAG = "LocalPushManager";
	private static LocalPushManager instance;
	private final Context context;

	private LocalPushManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized LocalPushManager getInstance(Context context) {
		if (instance == null) {
			instance = new LocalPushManager(context);
		}
		return instance;
	}

	//同じidentifierの通知は置き換える
	public void setLocalPush(String identifier, String body, long alarmTime) {
		Log.i(TAG, "setLocalPush: " + identifier + " at " + alarmTime);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP reads alarmTime as wall-clock milliseconds since the epoch and wakes the
		// device when the alarm fires.
		alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, createPendingIntent(identifier, body));
	}

	public void resetLocalPush(String identifier) {
		Log.i(TAG, "resetLocalPush: " + identifier);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pendingIntent = createPendingIntent(identifier, null);
		alarmManager.cancel(pendingIntent);
		pendingIntent.cancel();
	}

	private PendingIntent createPendingIntent(String identifier, String body) {
		Intent intent = new Intent(context, LocalPushReceiver.class);
		// Every request uses request code 0, so the identifier in the action is what keeps alarms
		// apart. Extras don't count when intents are matched, which is why the null body from
		// resetLocalPush still matches, and why FLAG_UPDATE_CURRENT puts in the new body when an
		// identifier is set again.
		intent.setAction(LocalPushReceiver.ACTION_LOCAL_PUSH + identifier);
		intent.putExtra(LocalPushReceiver.EXTRA_BODY, body);
		return PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
