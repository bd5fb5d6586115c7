/*
 * Holds the favorites file name and a helper that shows a short toast from a string resource.
 */
package com.garlevo.android.sms.model;

import android.content.Context;
import android.widget.Toast;

public class Const {

	// 收藏夹文件名
	public static final String FAV_TEXT_PATH = "sms_favorite.xml";

	// 弹出吐司
	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

}
