/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which is not rebuilt
 * here: it only writes each event to the Android log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	public static void onEvent(Context context, String eventId, Map<String, String> map) {
		Log.i("MobclickAgent", eventId + " " + map);
	}
}
