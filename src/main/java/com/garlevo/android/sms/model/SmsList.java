/*
 * Static holders for parsed messages: all maps type keys to lists, favorite holds saved ones, and
 * each parse assigns a fresh collection.
 */
package com.garlevo.android.sms.model;

import java.util.ArrayList;
import java.util.Map;

public class SmsList {

	// 列表
	public static Map<String, ArrayList<Sms>> all;

	public static ArrayList<Sms> favorite;
	public static ArrayList<Sms> recommendation;
	public static ArrayList<Sms> love;
	public static ArrayList<Sms> friendship;
	public static ArrayList<Sms> elder;
	public static ArrayList<Sms> company;
	public static ArrayList<Sms> humor;
	public static ArrayList<Sms> other;

}
