/*
 * Stand-in for the Adjust SDK (attribution analytics). It keeps what it is handed where a run or a test reads it and
 * sends nothing anywhere.
 */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
	public static AdjustConfig config;
	public static boolean resumed;
	public static final List<AdjustEvent> events = new ArrayList<AdjustEvent>();

	public static void onCreate(AdjustConfig adjustConfig) {
		config = adjustConfig;
	}

	public static void onResume() {
		resumed = true;
	}

	public static void onPause() {
		resumed = false;
	}

	public static void trackEvent(AdjustEvent event) {
		events.add(event);
	}
}
