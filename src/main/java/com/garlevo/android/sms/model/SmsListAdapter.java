/*
 * Supplies list rows for a message list, each row showing the body and an icon that cycles through
 * five drawables.
 */
package com.garlevo.android.sms.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevo.android.sms.R;

import java.util.ArrayList;

public class SmsListAdapter extends BaseAdapter {

	private ArrayList<Sms> mSmsArrayList;
	private LayoutInflater mInflater;
	private int[] mImgResourceIds = { R.drawable.ic_chun, R.drawable.ic_denglong, R.drawable.ic_fu,
			R.drawable.ic_qian, R.drawable.ic_long };
	/**
	 * Shared by all getView calls, so a row's icon follows the order in which rows are built, not
	 * the row's position.
	 */
	private int index = 0;

	public SmsListAdapter(Context context, ArrayList<Sms> smsArrayList) {
		mSmsArrayList = smsArrayList;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mSmsArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return mSmsArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row instead of reusing convertView.
		View v = mInflater.inflate(R.layout.sms_item, null);
		
		ImageView imgSmsIcon = (ImageView) v.findViewById(R.id.img_sms_icon);
		TextView txtSmsBody = (TextView) v.findViewById(R.id.txt_sms_body);
		
		imgSmsIcon.setImageResource(mImgResourceIds[index++]);
		txtSmsBody.setText(mSmsArrayList.get(position).getBody());
		// After index 4 is used, the increment makes index 5, which resets it to 0 and keeps the
		// cycle within 0..4.
		if (index > 4) {
			index = 0;
		}
		return v;
	}

}
