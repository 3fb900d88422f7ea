/*
 * Drives MainActivity's static screen-side entry points under Robolectric and checks what each one
 * visibly does: the WebView panels, the exit dialog, browser and mail intents, the still image,
 * the opening movie, local notifications, the language list, the full-screen recommendation page
 * and device facts. Each test calls a static MainActivity method, then reads the outcome through
 * Robolectric shadows (the next started activity, the last loaded URL, the latest dialog,
 * scheduled alarms) and through calls(), which lists the game callbacks as strings in the order
 * they were made. Where an effect can arrive later, such as after a dialog click, an alarm or a
 * resume, the test calls idle() before checking calls() or the view.
 */
package jp.co.welrovan.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import jp.co.welrovan.otome.games.forbiddenloveforeign.R;

public class ScreenJobsTest extends GameTestBase {

	/**
	 * Takes the next activity the activity started, requires it to be a VIEW intent and returns
	 * its URI. When nothing was started the intent is null, and the test fails with
	 * NullPointerException instead of an assertion message.
	 */
	private String nextViewed() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	/**
	 * The xhdpi qualifier gives a density of 2, so every size the game passes in comes out doubled
	 * in pixels.
	 */
	@Test
	@Config(qualifiers = "w320dp-h480dp-xhdpi")
	public void localPanelsLoadTheirPageSizedToTheWindowAndRouteLinks() {
		// The last argument is the id that ServiceExist and ServiceRemove use later. The sizes
		// asserted below show width and height doubled: the left panel's 160x100 becomes 320x200
		// and the center's width of 300 becomes 600.
		MainActivity.ServiceRequestLocalLeft("news", 10, 20, 160, 100, 7);
		MainActivity.ServiceRequestLocalCenter("info", 0, 0, 300, 50, 8);
		// The test relies on find returning the panels in the order they were added, so index 0 is
		// the left panel and index 1 is the center one.
		List<WebView> panels = find(content(), WebView.class);
		WebView left = panels.get(0);
		WebView center = panels.get(1);
		assertEquals("file:///android_asset/news.html", shadowOf(left).getLastLoadedUrl());
		assertEquals("file:///android_asset/info.html", shadowOf(center).getLastLoadedUrl());
		// 640 px wide: twice the 320 of the game's layout
		assertEquals(320, left.getLayoutParams().width);
		assertEquals(200, left.getLayoutParams().height);
		assertEquals(600, center.getLayoutParams().width);
		assertEquals(1, MainActivity.ServiceExist(7));

		WebViewClient leftLinks = shadowOf(left).getWebViewClient();
		assertTrue(leftLinks.shouldOverrideUrlLoading(left, "native://example.com/a"));
		assertEquals("http://example.com/a", nextViewed());
		assertTrue(leftLinks.shouldOverrideUrlLoading(left, "natives://example.com/b"));
		assertEquals("https://example.com/b", nextViewed());
		assertFalse(leftLinks.shouldOverrideUrlLoading(left, "https://example.com/c"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The center panel differs from the left one: it sends every link out, plain https
		// included.
		WebViewClient centerLinks = shadowOf(center).getWebViewClient();
		assertTrue(centerLinks.shouldOverrideUrlLoading(center, "native://example.com/d"));
		assertEquals("http://example.com/d", nextViewed());
		assertTrue(centerLinks.shouldOverrideUrlLoading(center, "https://example.com/e"));
		assertEquals("https://example.com/e", nextViewed());

		// Removing id 7 drops only the left panel, so only the center panel (id 8) remains in the
		// content view.
		MainActivity.ServiceRemove(7);
		assertEquals(0, MainActivity.ServiceExist(7));
		assertEquals(1, find(content(), WebView.class).size());
	}

	/**
	 * Each call opens a fresh dialog, and the latest one is the one clicked. The negative button
	 * records no callback, and only the positive button records cocosEnd().
	 */
	@Test
	public void exitDialogEndsTheGameOnYesOnly() {
		MainActivity.showAidExit();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling before the check matters because an empty list should mean no callback was made,
		// not that a posted one has not run yet.
		idle();
		assertTrue(calls().isEmpty());
		MainActivity.showAidExit();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Arrays.asList("cocosEnd()"), calls());
	}

	@Test
	public void goUrlAndLaunchUrlOpenTheBrowser() {
		// Both methods hand the URL unchanged to a VIEW intent. goURL's second argument is 0 here.
		MainActivity.goURL("https://example.com/news", 0);
		assertEquals("https://example.com/news", nextViewed());
		MainActivity.launchUrl("https://example.com/shop");
		assertEquals("https://example.com/shop", nextViewed());
	}

	@Test
	public void saveStillWritesTheBytes() throws Exception {
		File file = new File(activity.getCacheDir(), "still.png");
		MainActivity.saveStill(new byte[] { 1, 2, 3 }, file.getPath());
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(file.toPath()));
		// a full storage fails the write: the file is closed all the same
		MainActivity.saveStill(new byte[] { 1, 2, 3 }, "/dev/full");
		// Lists this process's open descriptors through /proc/self/fd, which exists on Linux only.
		// The test fails if any descriptor still points at /dev/full, which would show that the
		// failed write left its stream open.
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path fd : fds) {
				assertFalse(Files.isSymbolicLink(fd) && Files.readSymbolicLink(fd).toString().equals("/dev/full"));
			}
		}
	}

	/**
	 * Starts the opening movie with the given skip flag and language and returns the VideoView it
	 * added. The 0.5 passed here matches the music volume halving from 10 to 5 that the next test
	 * checks.
	 */
	private VideoView playMovie(int skip, int lang) {
		MainActivity.playOpeningMovie(skip, 0.5f, lang);
		return find(content(), VideoView.class).get(0);
	}

	@Test
	public void openingMoviePlaysTheLanguagesVideoQuieterAndEndsOnCompletion() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Music volume starts at 10, so both the halving during playback (5) and the restore
		// afterwards (10) can be seen.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		String base = "android.resource://" + activity.getPackageName() + "/";
		// Language 0 plays the English video, and languages 1, 2 and 3 all play the French one.
		int[] videos = { R.raw.opening_movie_en, R.raw.opening_movie_fr, R.raw.opening_movie_fr, R.raw.opening_movie_fr };
		for (int lang = 0; lang < 4; lang++) {
			ShadowVideoView movie = shadowOf(playMovie(0, lang));
			assertEquals(base + videos[lang], movie.getVideoPath());
			assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			// Playback starts only when the prepared listener fires. Completion then stops it,
			// restores the volume to 10 and removes the view, so the next pass of the loop finds
			// its own new VideoView at index 0.
			movie.getOnPreparedListener().onPrepared(null);
			assertEquals(ShadowVideoView.START, movie.getCurrentVideoState());
			movie.getOnCompletionListener().onCompletion(null);
			assertEquals(ShadowVideoView.STOP, movie.getCurrentVideoState());
			assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertTrue(find(content(), VideoView.class).isEmpty());
		}
		// Each language's completion reports openingMovieEnd() once, four times in all.
		assertEquals(Arrays.asList("openingMovieEnd()", "openingMovieEnd()", "openingMovieEnd()", "openingMovieEnd()"), calls());
	}

	@Test
	public void openingMovieSkipsOnTapOnlyWhenAllowedAndKeepsItsPlaceOverAPause() {
		// With skip 0, a tap on movie_frame records nothing.
		VideoView movie = playMovie(0, 0);
		activity.findViewById(R.id.movie_frame).performClick();
		assertTrue(calls().isEmpty());
		movie.seekTo(1500);
		controller.pause();
		// Moving to 0 while paused checks that resume seeks back to the position held at pause,
		// 1500, instead of keeping the current 0.
		movie.seekTo(0);
		controller.resume();
		idle();
		assertEquals(1500, movie.getCurrentPosition());
		// Stopping the first movie and clearing calls() gives the skippable run a clean start.
		MainActivity.stopOpeningMovie();
		calls().clear();

		// With skip 1, one tap ends the movie at once: openingMovieEnd() is recorded and the
		// VideoView is removed.
		playMovie(1, 0);
		activity.findViewById(R.id.movie_frame).performClick();
		assertEquals(Arrays.asList("openingMovieEnd()"), calls());
		assertTrue(find(content(), VideoView.class).isEmpty());
	}

	@Test
	public void localPushIsScheduledReplacedShownAndCancelled() throws Exception {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		long now = System.currentTimeMillis();
		// Delays are in seconds. Both requests use the tag "stamina", so the second replaces the
		// first and only one alarm remains, due at now + 120000 ms. The 5000 ms of slack covers
		// the time between reading now and scheduling.
		MainActivity.RequestLocalPush(60, "Come back", "stamina");
		MainActivity.RequestLocalPush(120, "Your hearts are full", "stamina");
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertTrue(Math.abs(alarm.getTriggerAtMs() - now - 120000) < 5000);

		// Firing the alarm's PendingIntent posts a notification. Its title is app_name, its text
		// is the latest message, not the replaced one, and its tap opens MainActivity.
		alarm.operation.send();
		idle();
		NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(activity.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your hearts are full", shown.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

		// A cancel under the same tag removes the pending alarm, so none is left.
		MainActivity.RequestLocalPush(60, "Come back", "stamina");
		MainActivity.CancelLocalPush("stamina");
		assertNull(alarms.getNextScheduledAlarm());
	}

	@Test
	public void mailIsSentAndTheReviewMailReportsBack() {
		// A plain mail is a SENDTO intent with a mailto: URI, subject and text, and it reports
		// nothing back.
		MainActivity.sendMail("support@example.com", "Hello", "Body");
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:support@example.com", mail.getDataString());
		assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));

		// The second mail is started for a result. Nothing is reported until that result arrives;
		// RESULT_OK then records onSendMailResult(true).
		MainActivity.sendMailForReview("review@example.com", "Review", "Text");
		Intent review = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("mailto:review@example.com", review.getDataString());
		assertTrue(calls().isEmpty());
		shadowOf(activity).receiveResult(review, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("onSendMailResult(true)"), calls());
	}

	@Test
	public void languageListAnswersTheGamesLanguageCodes() {
		// The dialog is opened twice so that each item can be clicked once. Item 0 (English)
		// answers 0, but item 1 (Français) answers 3, the game's language code, not its position
		// in the list.
		for (int item = 0; item < 2; item++) {
			MainActivity.showSelectLangListView(0);
			ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			assertEquals(activity.getString(R.string.lang_select_list_title_1), list.getTitle().toString());
			assertEquals("English", list.getItems()[0].toString());
			assertEquals("Français", list.getItems()[1].toString());
			list.clickOnItem(item);
		}
		assertEquals(Arrays.asList("onSelectedLanguage(0)", "onSelectedLanguage(3)"), calls());
	}

	/**
	 * Sends a full press, first down and then up, and returns whether the up event was handled.
	 */
	private boolean back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backKeyStepsBackInTheRecommendationPageThenClosesIt() {
		MainActivity.showRecmWebView("https://example.com/recm");
		WebView page = find(content(), WebView.class).get(0);
		assertTrue(RecmWebView.is_show);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
		// Two history entries give the page one step to go back.
		shadowOf(page).pushEntryToHistory("https://example.com/recm");
		shadowOf(page).pushEntryToHistory("https://example.com/recm/game");

		// The first back goes back in the page's history and leaves it shown. The second, with no
		// history left, hides the page and removes its WebView, and the activity keeps running.
		assertTrue(back());
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		assertTrue(RecmWebView.is_show);
		assertTrue(back());
		assertFalse(RecmWebView.is_show);
		assertTrue(find(content(), WebView.class).isEmpty());
		assertFalse(activity.isFinishing());

		// With the page gone, back reaches the activity, which finishes.
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deviceFacts() {
		assertFalse(MainActivity.isTablet());
		// The default configuration is not sw600dp, so isTablet is false until +sw600dp is added.
		RuntimeEnvironment.setQualifiers("+sw600dp");
		assertTrue(MainActivity.isTablet());
		assertEquals(1, MainActivity.getVersionCode());
		assertEquals(Build.MANUFACTURER, MainActivity.getDeviceManufacturer());
	}
}
