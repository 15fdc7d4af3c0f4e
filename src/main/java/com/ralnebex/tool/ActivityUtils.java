/*
 * Starts an activity of the given class from a context and copies an optional Bundle into the
 * Intent's extras.
 */
package com.ralnebex.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtils {
	// 带参数跳转到指定界面
	public static void to(Context context, Class<?> clazz, Bundle bundle) {
		Intent intent = new Intent(context, clazz);
		// A null bundle starts the activity with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}
}
