/*
 * Offers seven category buttons, each of which opens SmsActivity for its category, and an options
 * menu entry that opens the favorites screen. All the buttons share one listener, which passes the
 * tapped button's tag string as the SmsType.TAG extra, so each tag must be a key that SmsActivity
 * can look up. When this screen finishes, it writes SmsList.favorite to the private file
 * Const.FAV_TEXT_PATH, the file SplashActivity reads on the next start, so favorite changes made
 * on any screen are saved here.
 */
package com.garlevo.android.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.garlevo.android.sms.controller.PullParseCommand;
import com.garlevo.android.sms.model.Const;
import com.garlevo.android.sms.model.SmsList;
import com.garlevo.android.sms.model.SmsType;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SelectTypeActivity extends Activity {

	private ImageButton btnRecommendation;
	private ImageButton btnFriendship;
	private ImageButton btnLove;
	private ImageButton btnHumor;
	private ImageButton btnElder;
	private ImageButton btnCompany;
	private ImageButton btnOther;
	/**
	 * Menu.FIRST, the same id SmsActivity uses for its favorites entry.
	 */
	protected static final int MENU_FAV = Menu.FIRST;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select);

		findViews();
		setListeners();
	}

	private void findViews() {
		btnRecommendation = (ImageButton) findViewById(R.id.btn_recommendation);
		btnFriendship = (ImageButton) findViewById(R.id.btn_friendship);
		btnLove = (ImageButton) findViewById(R.id.btn_love);
		btnHumor = (ImageButton) findViewById(R.id.btn_humor);
		btnElder = (ImageButton) findViewById(R.id.btn_elder);
		btnCompany = (ImageButton) findViewById(R.id.btn_company);
		btnOther = (ImageButton) findViewById(R.id.btn_other);
	}

	private void setListeners() {
		btnRecommendation.setOnClickListener(clickType);
		btnFriendship.setOnClickListener(clickType);
		btnLove.setOnClickListener(clickType);
		btnHumor.setOnClickListener(clickType);
		btnElder.setOnClickListener(clickType);
		btnCompany.setOnClickListener(clickType);
		btnOther.setOnClickListener(clickType);
	}

	private View.OnClickListener clickType = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent mIntent = new Intent(SelectTypeActivity.this, SmsActivity.class);
			// getTag().toString() throws if a button has no tag, so every button bound above needs
			// one.
			mIntent.putExtra(SmsType.TAG, v.getTag().toString());
			startActivity(mIntent);
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_FAV, 0, R.string.favorite).setIcon(
				R.drawable.ic_menu_star);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case MENU_FAV:
				startFavoritesActivity();
				break;
		}
		// Returns true for any item, not just the favorites entry.
		return true;
	}

	private void startFavoritesActivity() {
		Intent mIntent = new Intent(this, FavoriteActivity.class);
		startActivity(mIntent);
	}

	/**
	 * The default Back handling also calls finish, so leaving this screen with Back saves the
	 * favorites; if the process ends without finish running, the file is not written.
	 */
	@Override
	public void finish() {
		// Favorites are null when the system recreated this screen without the splash screen.
		// Nothing was loaded then, so the saved file is kept as it is.
		if (SmsList.favorite == null) {
			super.finish();
			return;
		}
		// 保存收藏记录
		try {
			// MODE_PRIVATE replaces any earlier content, so the file is rewritten with the whole
			// current list.
			FileOutputStream fos = openFileOutput(Const.FAV_TEXT_PATH, MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			PullParseCommand pps = new PullParseCommand();
			pps.setFavorites(SmsList.favorite, osw);
			// 关闭流
			osw.close();
			fos.close();
		} catch (FileNotFoundException e) {
			// Write errors are only logged; the screen still finishes below.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		super.finish();
	}
}
