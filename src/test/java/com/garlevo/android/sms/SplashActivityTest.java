/*
 * Runs the app from its splash and checks that it opens the category picker after loading every
 * category with at least two messages in file order, while starting with no favorites.
 */
package com.garlevo.android.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlevo.android.sms.model.SmsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void startLoadsMessagesAndFavoritesThenOpensPicker() throws Exception {
		Intent next = AppRun.start();

		assertEquals(SelectTypeActivity.class.getName(), next.getComponent().getClassName());
		// Set.equals compares elements only, so a TreeSet can be checked against whatever set type
		// keySet returns.
		assertEquals(new TreeSet<String>(Arrays.asList("company", "elder", "friendship", "humor", "love",
				"other", "recommendation")), SmsList.all.keySet());
		for (String type : SmsList.all.keySet())
			assertTrue(type, SmsList.all.get(type).size() >= 2);
		assertEquals("朋友，新年好！感谢一年来的陪伴，愿我们的友谊像美酒一样越久越香。",
				SmsList.all.get("friendship").get(0).getBody());
		assertEquals("一声问候送给你，愿老朋友新年天天开心，岁岁平安。",
				SmsList.all.get("friendship").get(1).getBody());
		// No favorites have been saved in a fresh test run, so the loaded list is empty.
		assertTrue(SmsList.favorite.isEmpty());
	}
}
