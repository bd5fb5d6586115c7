/*
 * Checks the category picker that the splash opens. Each button starts SmsActivity with its
 * category key, the menu leads to favorites, favorites written on finish are read back at the next
 * start, and screens rebuilt with nothing loaded send the user back through the splash.
 */
package com.garlevo.android.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTypeActivityTest {

	private SelectTypeActivity mActivity;

	@Before
	public void setUp() throws Exception {
		// The activity is built with the intent the splash started, as if the splash had launched
		// it.
		mActivity = Robolectric.buildActivity(SelectTypeActivity.class, AppRun.start()).setup().get();
	}

	@Test
	public void tapOnCategoryOpensItsMessages() {
		// The buttons and keys arrays are matched by index, so the two must stay in the same
		// order.
		int[] buttons = { R.id.btn_recommendation, R.id.btn_friendship, R.id.btn_love, R.id.btn_humor,
				R.id.btn_elder, R.id.btn_company, R.id.btn_other };
		String[] keys = { "recommendation", "friendship", "love", "humor", "elder", "company", "other" };
		for (int i = 0; i < buttons.length; i++) {
			mActivity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes the intent, so each round of the loop sees only its
			// own click's intent.
			Intent next = shadowOf(mActivity).getNextStartedActivity();
			assertEquals(SmsActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(keys[i], next.getStringExtra("SmsType"));
		}
	}

	@Test
	public void menuFavoriteOpensFavorites() {
		assertEquals(FavoriteActivity.class.getName(),
				AppRun.chooseFavoriteMenu(mActivity).getComponent().getClassName());
	}

	@Test
	public void favoritesSavedOnBackAreReadAtNextStart() throws Exception {
		SmsList.favorite.add(new Sms(mActivity, "第一条"));
		SmsList.favorite.add(new Sms(mActivity, "第二条 <&>"));

		// Back on the picker ends in finish().
		mActivity.finish();
		// Clearing the in-memory list makes start read the favorites back from storage rather than
		// reuse them. The "<&>" body checks that markup characters come back unchanged.
		SmsList.favorite = null;
		AppRun.start();

		assertEquals(2, SmsList.favorite.size());
		assertEquals("第一条", SmsList.favorite.get(0).getBody());
		assertEquals("第二条 <&>", SmsList.favorite.get(1).getBody());
	}

	@Test
	public void screensRecreatedWithoutSplashKeepSavedFavoritesAndStartAgain() throws Exception {
		SmsList.favorite.add(new Sms(mActivity, "已保存"));
		mActivity.finish();
		// The system recreates the top screen in a new process, where nothing has been loaded.
		SmsList.all = null;
		SmsList.favorite = null;

		// A picker built with nothing loaded must at least be created and finished without
		// failing; nothing else is asserted about it.
		Robolectric.buildActivity(SelectTypeActivity.class).setup().get().finish();
		Intent intent = new Intent().putExtra("SmsType", "love");
		SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, intent).setup().get();
		FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();

		// With no messages or favorites loaded, both screens finish themselves and start the
		// splash instead of showing their lists.
		assertTrue(sms.isFinishing());
		assertEquals(SplashActivity.class.getName(),
				shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
		assertTrue(favorites.isFinishing());
		assertEquals(SplashActivity.class.getName(),
				shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
		// The favorite written when the first picker finished is expected to be read back by this
		// start.
		AppRun.start();
		assertEquals("已保存", SmsList.favorite.get(0).getBody());
	}
}
