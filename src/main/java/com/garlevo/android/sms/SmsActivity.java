/*
 * Sends a message when its row gets a short tap. A long tap opens CustomDialog in add mode, from
 * which the message can be shared or stored among the favorites. The list shows the ArrayList that
 * SmsList.all holds under the category string, so the key passed in must match one loaded by the
 * splash screen. An options menu entry opens the favorites screen, and after a process restart the
 * user lands on the splash screen first.
 */
package com.garlevo.android.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;
import com.garlevo.android.sms.model.SmsListAdapter;
import com.garlevo.android.sms.model.SmsType;
import com.garlevo.android.sms.model.YouMi;

import java.util.ArrayList;

import net.youmi.android.AdManager;

/**
 * Lists the messages of one category, chosen by the SmsType.TAG extra set in SelectTypeActivity.
 */
public class SmsActivity extends Activity {

	private ListView smsListView;
	private TextView txtTitle;
	/**
	 * The category's list, fetched from SmsList.all in init and handed to the adapter.
	 */
	private ArrayList<Sms> smsArrayList;
	protected static final int MENU_FAV = Menu.FIRST;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A screen that the system recreates in a new process finds nothing loaded, so the app
		// starts again from the splash screen, which loads the messages and favorites.
		if (SmsList.all == null) {
			startActivity(new Intent(this, SplashActivity.class));
			finish();
			return;
		}
		// 添加onCreate内容前调用
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.main);
		// 设定自定title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
		// 广告
		AdManager.init(this, YouMi.appId, YouMi.appSec, YouMi.intervalSecond, YouMi.isTestMode);
		// Views are looked up before listeners and data are attached to them.
		findViews();
		setListeners();
		init();
	}

	private void init() {
		String smsType = getIntent().getStringExtra(SmsType.TAG);
		// The same category string selects both the title resource and the list.
		txtTitle.setText(SmsType.getTitleResId(smsType));
		smsArrayList = SmsList.all.get(smsType);
		smsListView.setAdapter(new SmsListAdapter(getApplicationContext(),
				smsArrayList));
		smsListView.setLongClickable(true);
	}

	private void findViews() {
		txtTitle = (TextView) findViewById(R.id.txt_title);
		smsListView = (ListView) findViewById(R.id.lst_sms);
	}

	private void setListeners() {
		smsListView.setOnItemClickListener(clickItem);
		smsListView.setOnItemLongClickListener(longClickItem);
	}

	private AdapterView.OnItemClickListener clickItem = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
				long arg3) {
			TextView textView = (TextView) view.findViewById(R.id.txt_sms_body);
			// The message is built from the row's visible text, so the tap sends exactly what is
			// shown.
			Sms sms = new Sms(SmsActivity.this, textView.getText().toString());
			sms.send();
		}
	};

	private AdapterView.OnItemLongClickListener longClickItem = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View view, int position,
				long arg3) {
			TextView txtBody = (TextView) view.findViewById(R.id.txt_sms_body);
			Sms sms = new Sms(SmsActivity.this, txtBody.getText().toString());
			// The three-argument constructor puts the dialog in add mode, and the display width
			// sets its size.
			CustomDialog dialog = new CustomDialog(SmsActivity.this, sms,
					getWindowManager().getDefaultDisplay().getWidth());
			dialog.show();
			// Consumes the long press, so the row's short-tap send does not also fire.
			return true;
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
		// Returns true for every item, the favorites entry included.
		return true;
	}

	private void startFavoritesActivity() {
		Intent mIntent = new Intent(this, FavoriteActivity.class);
		startActivity(mIntent);
	}
}
