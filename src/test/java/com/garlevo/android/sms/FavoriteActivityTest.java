/*
 * Checks the favorites screen over three saved messages: the title and rows it shows, a tap that
 * sends a row by SMS, and a long-press dialog that removes a row and redraws the list. Every test
 * starts the app first, so the favorites list exists before rows are added to it.
 */
package com.garlevo.android.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

	private FavoriteActivity mActivity;
	private ListView mList;

	@Before
	public void setUp() throws Exception {
		AppRun.start();
		// These entries carry no context, yet the tap test expects the send intent to be started
		// from mActivity.
		SmsList.favorite.add(new Sms(null, "收藏一"));
		SmsList.favorite.add(new Sms(null, "收藏二"));
		SmsList.favorite.add(new Sms(null, "收藏三"));
		mActivity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		mList = (ListView) mActivity.findViewById(R.id.lst_fav);
	}

	@Test
	public void listsFavoritesUnderItsTitle() {
		TextView title = (TextView) mActivity.findViewById(R.id.txt_title);
		assertEquals(mActivity.getString(R.string.favorite), title.getText().toString());
		assertEquals(3, mList.getAdapter().getCount());
		assertEquals("收藏一", AppRun.bodyOf(mList, 0));
		assertEquals("收藏三", AppRun.bodyOf(mList, 2));
	}

	@Test
	public void tapOnRowSendsItBySms() {
		AppRun.tap(mList, 2);

		Intent sent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sent.getAction());
		assertEquals("收藏三", sent.getStringExtra("sms_body"));
	}

	@Test
	public void dialogRemovesTheRowAndRedrawsTheList() {
		// The long press is on the middle row, "收藏二". The dialog reuses the btn_add_fav button,
		// which should read as remove here.
		AppRun.longPress(mList, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		Button remove = (Button) dialog.findViewById(R.id.btn_add_fav);
		assertEquals(mActivity.getString(R.string.remove_favorite), remove.getText().toString());

		remove.performClick();

		// Removing index 1 from [收藏一, 收藏二, 收藏三] leaves [收藏一, 收藏三]. The stored list and the adapter
		// must both shift 收藏三 to index 1.
		assertEquals(2, SmsList.favorite.size());
		assertEquals("收藏三", SmsList.favorite.get(1).getBody());
		assertEquals(2, mList.getAdapter().getCount());
		assertEquals("收藏三", AppRun.bodyOf(mList, 1));
		assertEquals(mActivity.getString(R.string.remove_favorite_success), ShadowToast.getTextOfLatestToast());
	}
}
