/*
 * Reads message XML with a pull parser and writes favorites back out as XML. The parser comes from
 * a resource parser or from an input stream decoded as UTF-8; the no-argument constructor leaves
 * it null, so only setFavorites works on such an instance. getSmsList fills SmsList.all grouped by
 * type, and getSmsFavList fills SmsList.favorite. Both loops run the parser to END_DOCUMENT, so
 * each instance supports one read.
 */
package com.garlevo.android.sms.controller;

import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

import com.garlevo.android.sms.model.Sms;
import com.garlevo.android.sms.model.SmsList;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class PullParseCommand {

	private final String CODING = "UTF-8";
	private final String TAG_ROOT = "chinesenewyear";
	private final String TAG_SMS = "sms";
	private final String TAG_TYPE = "type";
	private final String TAG_BODY = "body";

	private XmlPullParser parser;

	public PullParseCommand() {

	}

	public PullParseCommand(XmlResourceParser parser) {
		this.parser = parser;
	}

	public PullParseCommand(InputStream is) {

		parser = Xml.newPullParser();
		try {
			// A setInput failure is only printed, and construction still succeeds.
			parser.setInput(is, CODING);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

	}

	public void getSmsList() {

		Sms currentSms = null;
		// Kept across messages: each <type> sets it and </sms> uses it, so a message without
		// <type> is filed under the previous message's type, or under the initial empty key.
		String currentType = "";

		try {
			int eventType;

			// 文档解析完毕后跳出循环
			for (eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
				switch (eventType) {
				// 解析到文档开头
				case XmlPullParser.START_DOCUMENT:
					// Runs only while the parser is still at document start, and then discards any
					// earlier grouping.
					SmsList.all = new HashMap<String, ArrayList<Sms>>();
					break;

				// 解析到元素头
				case XmlPullParser.START_TAG:
					// 根据元素创建相应的bean
					if (TAG_SMS.equals(parser.getName())) {
						currentSms = new Sms();
					}
					// 设置子元素
					if (null != currentSms) {
						// nextText moves the parser to the child's END_TAG, so the loop's next()
						// resumes after the child element.
						if (TAG_TYPE.equals(parser.getName())) {
							// parser.nextText()仅能在String START_TAG 和END_TAG之间使用，否则报错
							currentType = parser.nextText();
							currentSms.setType(currentType);
						} else if (TAG_BODY.equals(parser.getName())) {
							currentSms.setBody(parser.nextText());
						}
					}
					break;

				// 解析到元素尾
				case XmlPullParser.END_TAG:
					// 不再修改xml相关的元素，仅在元素尾做必要的操作
					if (TAG_SMS.equals(parser.getName())) {
						// 按type将短信加入对应的列表
						if (SmsList.all.get(currentType) == null) {
							SmsList.all.put(currentType, new ArrayList<Sms>());
						}
						SmsList.all.get(currentType).add(currentSms);

						// With this cleared, <type> or <body> tags that appear between messages
						// are ignored until the next <sms>.
						currentSms = null;
					}
					break;

				default:
					break;
				}
			}

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void getSmsFavList() {

		Sms currentSms = null;

		try {
			int eventType;

			// 文档解析完毕后跳出循环
			for (eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
				switch (eventType) {
				// 解析到文档开头
				case XmlPullParser.START_DOCUMENT:
					// Replaced at document start, so favorites are rebuilt rather than appended.
					SmsList.favorite = new ArrayList<Sms>();
					break;

				// 解析到元素头
				case XmlPullParser.START_TAG:
					// 根据元素创建相应的bean
					if (TAG_SMS.equals(parser.getName())) {
						currentSms = new Sms();
					}
					// 设置子元素
					if (null != currentSms) {
						if (TAG_BODY.equals(parser.getName())) {
							currentSms.setBody(parser.nextText());
						}
					}
					break;

				// 解析到元素尾
				case XmlPullParser.END_TAG:
					// 不再修改xml相关的元素，仅在元素尾做必要的操作
					if (TAG_SMS.equals(parser.getName())) {
						SmsList.favorite.add(currentSms);

						currentSms = null;
					}
					break;

				default:
					break;
				}
			}

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes only each body, as <sms><body> inside the root element, which is the shape
	 * getSmsFavList reads back; the writer is closed here.
	 */
	public void setFavorites(ArrayList<Sms> smsList, Writer writer) {
		XmlSerializer serializer = Xml.newSerializer(); 
		try {     
			serializer.setOutput(writer);
			// 写下 <?xml version="1.0" encoding="utf-8"?>  //第3个参数设定 standalone 是否为独立文档
			serializer.startDocument(CODING, true);		  
			serializer.startTag(null, TAG_ROOT);
			for (Sms sms : smsList) {
				serializer.startTag(null, TAG_SMS);

				serializer.startTag(null, TAG_BODY);
				serializer.text(sms.getBody());
				serializer.endTag(null, TAG_BODY);

				serializer.endTag(null, TAG_SMS);
			}

			serializer.endTag(null, TAG_ROOT);				
			serializer.endDocument();
			writer.flush();
			// If an exception is thrown earlier, this close is skipped; errors are logged and not
			// rethrown.
			writer.close();     
		}       
		catch (IllegalArgumentException e) {
			Log.e("IllegalArgumentException",e.toString());
			e.printStackTrace();
		} catch (IllegalStateException e) {
			Log.e("IllegalStateException",e.toString());
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("IOException",e.toString());
			e.printStackTrace();
		}
	}
}
