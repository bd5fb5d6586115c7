/*
 * Shows the splash layout while a background thread uses PullParseCommand to parse the bundled XML
 * message resource and then the saved favorites file. If the favorites file is missing or a read
 * fails, SmsList.favorite becomes an empty list. When loading ends, whether or not it succeeded,
 * the thread signals the main-thread handler. After one more second the handler opens the category
 * screen and finishes this one.
 */
package com.garlevo.android.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garlevo.android.sms.controller.PullParseCommand;
import com.garlevo.android.sms.model.Const;
import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SplashActivity extends Activity {

	private final int SPLASH_DISPLAY_LENGTH = 1000; // 延迟1秒

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		startNewThread();
	}

	private void startNewThread() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// If anything before openFileInput throws an IOException, the favorites file
					// is never read and favorites stay empty.
					PullParseCommand pps = new PullParseCommand(getResources().getXml(R.xml.chinese_new_year));
					// 获取短信
					pps.getSmsList();
					// 获取收藏记录
					InputStream is = openFileInput(Const.FAV_TEXT_PATH);
					pps = new PullParseCommand(is);
					pps.getSmsFavList();
					is.close();
				} catch (FileNotFoundException e) {
					SmsList.favorite = new ArrayList<Sms>();
					e.printStackTrace();
				} catch (IOException e) {
					SmsList.favorite = new ArrayList<Sms>();
					e.printStackTrace();
				} finally {
					// Sent from finally, so the app moves on even when loading failed.
					mHandler.sendMessage(mHandler.obtainMessage(1));
				}
			}
		}).start();
	}

	/**
	 * Created with the activity on the main thread, so messages sent from the loader thread are
	 * handled on that thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent mIntent = new Intent(SplashActivity.this, SelectTypeActivity.class);
							startActivity(mIntent);
							finish();
						}
					}, SPLASH_DISPLAY_LENGTH);
					break;
			}
		}
	};
}
