/*
 * Mutable static settings: an id and secret pair, a test-mode flag set to false, and an interval
 * of 30.
 */
package com.garlevo.android.sms.model;

/** 有米广告条 */
public class YouMi {
	
	public static String appId = "YOUR_APP_ID";
	public static String appSec = "YOUR_APP_SECRET";
	
	public static boolean isTestMode = false;
	public static int intervalSecond = 30;

}
