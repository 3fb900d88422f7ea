/*
 * Only stores a Context in a static field for use within the package.
 */
package jp.co.welrovan.game;

import android.content.Context;

public class PermissionActivity {

	static Context context;

	public static void setContext(Context ctx) {
		context = ctx;
	}
}
