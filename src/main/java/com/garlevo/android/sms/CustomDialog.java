/*
 * Shows a three-button dialog for one message: share it, add it to or remove it from the shared
 * SmsList.favorite list, or cancel. Which constructor is used sets the mode, and the one that
 * takes a position switches the middle button to removal for FavoriteActivity. onCreate inflates
 * the layout, then finds the buttons, binds the listeners and sizes the window, in that order,
 * because the listeners and init both use the buttons found first. Every button dismisses the
 * dialog before it does its work.
 */
package com.garlevo.android.sms;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.garlevo.android.sms.model.Const;
import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;
import com.garlevo.android.sms.model.SmsListAdapter;

public class CustomDialog extends Dialog {

	private Context mContext;
	private Sms mFavoriteSms;
	/**
	 * Width in pixels given by the caller, which in both activities is the display width; init
	 * makes the dialog 80% of it.
	 */
	private int mWidth;
	// 查看的短信是否为收藏页中的短信
	private boolean mIsFavActivity;
	/**
	 * Index of the long-pressed row on the favorites screen; it is read only in removal mode.
	 */
	private int mPosition;
	private Button mBtnShare;
	private Button mBtnAddFavorite;
	private Button mBtnCancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog, null);
		this.setContentView(view);
		findViews();
		setListeners();
		init();
	}

	public CustomDialog(Context context, Sms favoriteSms, int width) {
		super(context);
		this.mContext = context;
		this.mWidth = width;
		this.mFavoriteSms = favoriteSms;
		this.mIsFavActivity = false;
	}

	public CustomDialog(Context context, Sms favoriteSms, int width, int position) {
		super(context);
		this.mContext = context;
		this.mWidth = width;
		this.mFavoriteSms = favoriteSms;
		this.mIsFavActivity = true;
		this.mPosition = position;
	}

	private void init() {
		WindowManager.LayoutParams mLayoutParams = this.getWindow()
				.getAttributes();
		// The result is truncated to int, so a 480 px display gives a dialog 384 px wide; the
		// height follows the content.
		mLayoutParams.width = (int) (mWidth * 0.8);
		mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		this.getWindow().setAttributes(mLayoutParams);

		this.setTitle(R.string.please_select);
		if (mIsFavActivity)
			mBtnAddFavorite.setText(R.string.remove_favorite);
	}

	private void findViews() {
		mBtnShare = (Button) findViewById(R.id.btn_share);
		mBtnAddFavorite = (Button) findViewById(R.id.btn_add_fav);
		mBtnCancel = (Button) findViewById(R.id.btn_cancel);
	}

	private void setListeners() {
		mBtnShare.setOnClickListener(clickShare);
		if (mIsFavActivity)
			mBtnAddFavorite.setOnClickListener(clickRemoveFavorite);
		else
			mBtnAddFavorite.setOnClickListener(clickAddFavorite);
		mBtnCancel.setOnClickListener(clickCancel);
	}

	private View.OnClickListener clickShare = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CustomDialog.this.dismiss();
			mFavoriteSms.share();
		}
	};

	private View.OnClickListener clickCancel = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CustomDialog.this.dismiss();
		}
	};

	private View.OnClickListener clickAddFavorite = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CustomDialog.this.dismiss();
			// 采取遍历的方式判断收藏记录中是否已经有了这条短信
			String smsBody = mFavoriteSms.getBody();
			// The loop stops right after removing, so the size read before it is never used past
			// that point.
			// 当前收藏记录的数量
			int count = SmsList.favorite.size();
			for (int i = 0; i < count; i++) {
				// Duplicates are matched by body text, so adding B to [A, B, C] gives [B, A, C]
				// rather than a second copy.
				if (SmsList.favorite.get(i).getBody().equals(smsBody)) {
					// 如果已经有这条短信了，删除之前的记录
					SmsList.favorite.remove(i);
					break;
				}
			}
			SmsList.favorite.add(0, mFavoriteSms);// 添加最新的记录到第一位
			Const.showToast(mContext, R.string.add_favorite_success);
		}
	};

	private View.OnClickListener clickRemoveFavorite = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CustomDialog.this.dismiss();
			// 在原表基础上删除
			SmsList.favorite.remove(mPosition);
			// A new adapter over the changed list makes the open favorites screen redraw without
			// the removed row.
			FavoriteActivity.favListView.setAdapter(new SmsListAdapter(mContext,
					SmsList.favorite));
			Const.showToast(mContext, R.string.remove_favorite_success);
		}
	};
}
