/*
 * Stand-in for the YouMi ad SDK's AdManager, which is an outside ad service and is not rebuilt
 * here. It only takes the call that SmsActivity and FavoriteActivity make; no ads are shown.
 */
package net.youmi.android;

import android.content.Context;

public class AdManager {

	public static void init(Context context, String appId, String appSecret, int intervalSecond,
			boolean isTestMode) {
	}
}
