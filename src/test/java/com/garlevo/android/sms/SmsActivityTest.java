/*
 * Checks the message list for the "love" category: its title and rows in file order, the icons
 * shown on rows, a tap that sends by SMS, and the long-press dialog's share, add-to-favorites and
 * cancel buttons. setUp runs the splash first so messages are loaded before the screen reads them.
 */
package com.garlevo.android.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListAdapter;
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SmsActivityTest {

	/**
	 * FIRST and SECOND are the two loved messages in the order the list must show them.
	 */
	private static final String FIRST = "新的一年，我想和你一起看每一场烟花，亲爱的，新年快乐！";
	private static final String SECOND = "春节的团圆里有你才完整，愿我们的爱一年更比一年甜。";

	private SmsActivity mActivity;
	private ListView mList;

	@Before
	public void setUp() throws Exception {
		AppRun.start();
		Intent intent = new Intent().putExtra("SmsType", "love");
		mActivity = Robolectric.buildActivity(SmsActivity.class, intent).setup().get();
		mList = (ListView) mActivity.findViewById(R.id.lst_sms);
	}

	/**
	 * Long-presses row 0 and returns the dialog after checking it is titled please_select.
	 */
	private Dialog longPressFirstRow() {
		AppRun.longPress(mList, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(mActivity.getString(R.string.please_select), shadowOf(dialog).getTitle());
		return dialog;
	}

	@Test
	public void showsCategoryTitleAndItsMessagesInOrder() {
		TextView title = (TextView) mActivity.findViewById(R.id.txt_title);
		assertEquals(mActivity.getString(R.string.love), title.getText().toString());
		assertEquals(2, mList.getAdapter().getCount());
		assertEquals(FIRST, AppRun.bodyOf(mList, 0));
		assertEquals(SECOND, AppRun.bodyOf(mList, 1));
	}

	@Test
	public void rowIconsTakeTurnsAmongTheFive() {
		ListAdapter adapter = mList.getAdapter();
		// Positions alternate 0, 1, 0, 1, so icons follow the order of getView calls, not the row.
		// Five calls must give five different icons, and the sixth call must repeat the first, as
		// in a, b, c, d, e, a.
		int[] icons = new int[6];
		for (int i = 0; i < icons.length; i++) {
			ImageView icon = (ImageView) adapter.getView(i % 2, null, mList).findViewById(R.id.img_sms_icon);
			icons[i] = shadowOf(icon.getDrawable()).getCreatedFromResId();
		}
		Set<Integer> firstFive = new HashSet<Integer>();
		for (int i = 0; i < 5; i++)
			firstFive.add(icons[i]);
		assertEquals(new HashSet<Integer>(Arrays.asList(R.drawable.ic_chun, R.drawable.ic_denglong,
				R.drawable.ic_fu, R.drawable.ic_qian, R.drawable.ic_long)), firstFive);
		assertEquals(icons[0], icons[5]);
	}

	@Test
	public void tapOnRowSendsItBySms() {
		AppRun.tap(mList, 1);

		Intent sent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sent.getAction());
		assertEquals("smsto:", sent.getDataString());
		assertEquals(SECOND, sent.getStringExtra("sms_body"));
	}

	@Test
	public void dialogSharesAsPlainText() {
		Dialog dialog = longPressFirstRow();
		// The dialog is sized to 80% of the display width and truncated to an int. For example, a
		// 480 px display gives 384.
		assertEquals((int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8),
				dialog.getWindow().getAttributes().width);

		dialog.findViewById(R.id.btn_share).performClick();

		Intent chooser = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(FIRST, share.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing also closes the dialog.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dialogAddsToFavoritesFirstReplacingTheSameBody() {
		// Favorites start as [旧的, FIRST]. Adding FIRST drops the entry with the same body and puts
		// it first, which gives [FIRST, 旧的] with the size still 2.
		SmsList.favorite.add(new Sms(mActivity, "旧的"));
		SmsList.favorite.add(new Sms(mActivity, FIRST));

		longPressFirstRow().findViewById(R.id.btn_add_fav).performClick();

		assertEquals(2, SmsList.favorite.size());
		assertEquals(FIRST, SmsList.favorite.get(0).getBody());
		assertEquals("旧的", SmsList.favorite.get(1).getBody());
		assertEquals(mActivity.getString(R.string.add_favorite_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dialogCancelOnlyCloses() {
		Dialog dialog = longPressFirstRow();
		dialog.findViewById(R.id.btn_cancel).performClick();

		assertFalse(dialog.isShowing());
		// The favorites list is empty because setUp's start loaded none, so cancel must have added
		// nothing.
		assertEquals(0, SmsList.favorite.size());
		assertNull(shadowOf(mActivity).getNextStartedActivity());
	}

	@Test
	public void menuFavoriteOpensFavorites() {
		assertEquals(FavoriteActivity.class.getName(),
				AppRun.chooseFavoriteMenu(mActivity).getComponent().getClassName());
	}
}
