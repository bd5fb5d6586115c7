/*
 * Helpers that drive the app under Robolectric's paused main looper. start runs the splash until
 * it finishes and returns what it launched. row, bodyOf, tap and longPress reach list rows by
 * adapter position and fire the same listeners a user's touch would. chooseFavoriteMenu builds a
 * screen's options menu and selects its favorite item.
 */
package com.garlevo.android.sms;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;

/**
 * Starts the app as Android would and drives its lists the way a user does.
 */
class AppRun {

	/** Starts SplashActivity, lets its loader and delay run, and returns the intent it started. */
	static Intent start() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Polls for up to ten seconds of real time. The sleep gives background work time to run,
		// and each idleFor advances the paused looper by 100 ms so delayed posts fire. The loop
		// stops as soon as the splash finishes.
		long deadline = System.currentTimeMillis() + 10000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return shadowOf(splash).getNextStartedActivity();
	}

	static View row(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts only visible children, so the adapter position is shifted by the first
		// visible one. For example, position 3 with first visible 1 gives child 1. The idle before
		// it lets the list lay out its rows.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	static String bodyOf(ListView list, int position) {
		return ((TextView) row(list, position).findViewById(R.id.txt_sms_body)).getText().toString();
	}

	static void tap(ListView list, int position) {
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
	}

	static void longPress(ListView list, int position) {
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position,
				list.getItemIdAtPosition(position));
	}

	/** Picks the options menu's favorite item and returns the intent that it started. */
	static Intent chooseFavoriteMenu(Activity activity) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// The favorite entry is expected to be the menu's first item, which the next assertion
		// checks.
		MenuItem item = menu.getItem(0);
		assertEquals(activity.getString(R.string.favorite), item.getTitle());
		activity.onOptionsItemSelected(item);
		return shadowOf(activity).getNextStartedActivity();
	}
}
