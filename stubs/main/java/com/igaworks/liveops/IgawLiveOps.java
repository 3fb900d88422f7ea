/*
 * Stand-in for IGAWorks' LiveOps push service. It keeps whether it was set up where a run or a test reads it, and
 * receives no push.
 */
package com.igaworks.liveops;

import android.content.Context;

public class IgawLiveOps {
	public static boolean initialized;
	public static String smallIcon;

	public static void initialize(Context context) {
		initialized = true;
	}

	/**
	 * Keeps only the small icon name; the large icon and color are ignored.
	 */
	public static void setNotificationIconStyle(Context context, String smallIconName, String largeIconName, int color) {
		smallIcon = smallIconName;
	}

	public static void resume(Context context) {
	}
}
