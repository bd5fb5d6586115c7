/*
 * Shows the saved favorite messages from SmsList.favorite in a list under a custom title bar. A
 * short tap sends the tapped body text as a new message. A long tap opens CustomDialog in removal
 * mode with the row position. The list view is kept in a public static field so that the dialog
 * can replace its adapter after a removal.
 */
package com.garlevo.android.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;
import com.garlevo.android.sms.model.SmsListAdapter;
import com.garlevo.android.sms.model.YouMi;

import net.youmi.android.AdManager;

public class FavoriteActivity extends Activity {

	private TextView txtTitle;
	/**
	 * Static so that CustomDialog can reach it; it holds the view of the most recently created
	 * favorites screen.
	 */
	public static ListView favListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A screen that the system recreates in a new process finds nothing loaded, so the app
		// starts again from the splash screen, which loads the messages and favorites.
		if (SmsList.favorite == null) {
			startActivity(new Intent(this, SplashActivity.class));
			finish();
			return;
		}
		// 添加onCreate内容前调用
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.favorites);
		// 设定自定title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
		// 初始化
		AdManager.init(this, YouMi.appId, YouMi.appSec, YouMi.intervalSecond, YouMi.isTestMode);
		// findViews must run first, because init and setListeners both use the views it finds.
		findViews();
		init();
		setListeners();
	}

	private void findViews() {
		txtTitle = (TextView) findViewById(R.id.txt_title);
		favListView = (ListView) findViewById(R.id.lst_fav);
	}

	private void init() {
		txtTitle.setText(R.string.favorite);
		favListView.setAdapter(new SmsListAdapter(getApplicationContext(),
				SmsList.favorite));
		favListView.setLongClickable(true);
	}

	private void setListeners() {
		favListView.setOnItemClickListener(clickItem);
		favListView.setOnItemLongClickListener(longClickItem);
	}

	private AdapterView.OnItemClickListener clickItem = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
				long arg3) {
			// The message is rebuilt from the row's displayed text, not taken from the list by
			// position.
			TextView mTextView = (TextView) view.findViewById(R.id.txt_sms_body);
			Sms sms = new Sms(FavoriteActivity.this, mTextView.getText().toString());
			sms.send();
		}
	};

	private AdapterView.OnItemLongClickListener longClickItem = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View view, int position,
				long arg3) {
			TextView txtBody = (TextView) view.findViewById(R.id.txt_sms_body);
			Sms sms = new Sms(FavoriteActivity.this, txtBody.getText().toString());
			CustomDialog dialog = new CustomDialog(FavoriteActivity.this, sms,
					getWindowManager().getDefaultDisplay().getWidth(), position);
			dialog.show();
			// Returning true consumes the long press, so no short-tap click follows it.
			return true;
		}
	};
}
