/*
 * Holds one greeting message's body and, when it is built with a context, hands that body to other
 * apps: send opens the system SMS composer with the text filled in, and share offers it as plain
 * text through a chooser.
 */
package com.garlevo.android.sms.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garlevo.android.sms.R;

/**
 * One greeting message. Messages parsed from XML carry a type; those made by a screen carry the
 * context that send and share start from.
 */
public class Sms {

	private Context mContext;
	private String mType;
	private String mBody;

	public Sms() {

	}

	public Sms(Context context, String body) {
		this.mContext = context;
		this.mBody = body;
	}

	public void setType(String type) {
		this.mType = type;
	}

	public String getBody() {
		return mBody;
	}

	public void setBody(String body) {
		this.mBody = body;
	}

	// 调用系统短信编辑界面发送
	public void send() {
		// The two-argument constructor is the only place that sets mContext, so send and share
		// need an Sms made that way. The bare "smsto:" address leaves the recipient for the user
		// to pick.
		Intent mIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		mIntent.putExtra("sms_body", mBody);
		mContext.startActivity(mIntent);
	}

	// 分享
	public void share() {
		Intent mIntent = new Intent(Intent.ACTION_SEND);
		mIntent.setType("text/plain");
		mIntent.putExtra(Intent.EXTRA_TEXT, mBody);
		mContext.startActivity(Intent.createChooser(mIntent, mContext.getString(R.string.share)));
	}
}
