/*
 * Keeps a random ID for each install in a file under the app's files directory. The file is
 * created on the first request, and later requests return its stored text; the result is null on
 * an I/O error.
 */
package jp.co.welrovan.game;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FileUtil {

	private static final String TAG = "FileUtil";
	private static final String UUID_FILE = "uuid";
	/**
	 * Holds only the application context. setContext must run before createUUID, or the file
	 * lookup has no context.
	 */
	private static Context context;

	public static void setContext(Context ctx) {
		context = ctx.getApplicationContext();
	}

	//ユーザIDを取得(初回のみ生成してアプリ内に保存)
	public static String createUUID() {
		File file = new File(context.getFilesDir(), UUID_FILE);
		try {
			if (file.exists()) {
				try (FileInputStream input = new FileInputStream(file)) {
					byte[] bytes = new byte[(int) file.length()];
					int length = input.read(bytes);
					// For an empty file, read returns -1, which is clamped to 0, so the result is
					// an empty string rather than an exception.
					return new String(bytes, 0, Math.max(length, 0), StandardCharsets.UTF_8);
				}
			}
			String uuid = UUID.randomUUID().toString();
			try (FileOutputStream output = new FileOutputStream(file)) {
				output.write(uuid.getBytes(StandardCharsets.UTF_8));
			}
			return uuid;
		} catch (IOException e) {
			Log.e(TAG, "createUUID: " + e.getMessage());
			return null;
		}
	}
}
