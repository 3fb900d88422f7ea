/*
 * Stand-in for IGAWorks' analytics (IgawCommon). It keeps the user id and whether a session is open where a run or a
 * test reads them, and sends nothing anywhere.
 */
package com.igaworks;

import android.app.Application;
import android.content.Context;

public class IgawCommon {
	public static boolean autoSessionTracking;
	public static String userId;
	public static boolean inSession;

	/**
	 * Only sets the flag; unlike the real call, the application's activities are not tracked for
	 * sessions.
	 */
	public static void autoSessionTracking(Application application) {
		autoSessionTracking = true;
	}

	public static void setUserId(Context context, String id) {
		userId = id;
	}

	public static void startSession(Context context) {
		inSession = true;
	}

	public static void endSession() {
		inSession = false;
	}
}
