/*
 * Checks Globe's static helpers: exam names looked up by type ID, the single shared instance and
 * its natively supplied settings, and the storage paths it builds.
 */
package com.ralnebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobeTest {

	@Test
	public void typeExamNames() {
		assertEquals("高级-信息系统", Globe.getTypeExamStr(1));
		assertEquals("中级-系统集成", Globe.getTypeExamStr(4));
		// An ID without a name, such as 2, gives a single space rather than null or "".
		assertEquals(" ", Globe.getTypeExamStr(2));
	}

	@Test
	public void createSingleKeepsOneGlobeWithoutNativeSettings() {
		// Repeated calls must return the very same object.
		assertSame(Globe.createSingle(), Globe.createSingle());
		// When no native settings are available, the three values are null rather than causing
		// createSingle to fail.
		assertNull(Globe.getStrChatServiceUrl());
		assertNull(Globe.getStrMindImgUrl());
		assertNull(Globe.getM_strMessageCtrlFile());
	}

	@Test
	public void filePathLiesUnderExternalStorage() {
		String path = Globe.filePath();
		assertTrue(path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()));
		// Since the literal already ends in "/", appending File.separator on Android gives a path
		// ending in "/RalneBex//".
		assertTrue(path.endsWith("/RalneBex/" + File.separator));
		// The WebView folder is appended after that doubled separator, giving
		// "/RalneBex//WebViewFile/".
		assertTrue(Globe.webViewFileSavePath.endsWith("/RalneBex/" + File.separator + "WebViewFile/"));
	}
}
