/*
 * Checks the screen after launch: the game surface at the bottom, the number of layers, hidden Ad
 * Generation layouts with close buttons that have listeners, and that resuming sends the time-zone
 * offset to the game side.
 */
package jp.co.welrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

import java.util.TimeZone;

import jp.co.welrovan.otome.games.forbiddenloveforeign.R;

public class LaunchTest extends GameTestBase {

	@Test
	public void launchPutsTheLayersOnScreenAndSendsTheTimeZone() {
		ViewGroup content = (ViewGroup) content();
		// The game surface must be the first child, so every other layer is drawn above it.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// game surface, web view layer, movie layer, AdMob roots, then the five Ad Generation layouts
		assertEquals(9, content.getChildCount());
		for (int id : new int[] { R.id.adg_rect, R.id.adg_inter_one, R.id.adg_inter_two, R.id.adg_header, R.id.adg_footer }) {
			assertEquals(View.GONE, activity.findViewById(id).getVisibility());
		}
		assertNotNull(shadowOf((View) activity.findViewById(R.id.adg_inter_one_close)).getOnClickListener());
		assertNotNull(shadowOf((View) activity.findViewById(R.id.adg_inter_two_close)).getOnClickListener());

		TimeZone before = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
			controller.pause().resume();
			// Tokyo is UTC+9, so the offset sent is 9 × 60 = 540 minutes; the pause followed by
			// resume is what triggers the send.
			assertTrue(calls().contains("setTimezoneOffset(540)"));
		} finally {
			// The default time zone is shared by the whole JVM, so it is restored for the tests
			// that follow.
			TimeZone.setDefault(before);
		}
	}
}
