/*
 * Finds a type key's title string resource by locating the key in a sorted name array and reading
 * the parallel resource array.
 */
package com.garlevo.android.sms.model;

import com.garlevo.android.sms.R;

import java.util.Arrays;

public class SmsType {

	public static final String TAG = "SmsType";

	private static final String[] TYPE = { "company", "elder", "friendship", "humor", "love", "other",
			"recommendation" };
	private static final int[] TITLE_RES = { R.string.company, R.string.elder, R.string.friendship, R.string.humor,
			R.string.love, R.string.other, R.string.recommendation };
	
	public static int getTitleResId(String key) {
		
		// TYPE is already alphabetical, so the indices stay aligned; for example, humor is found
		// at 3 and gives R.string.humor.
		Arrays.sort(TYPE);
		int index = Arrays.binarySearch(TYPE, key);
	
		// An unknown key gives a negative index, so this read throws.
		return TITLE_RES[index];
	}

}
