/*
 * Keeps one process-wide list position in a static field with no range check, so every reader sees
 * the last value set until it is set again.
 */
package com.ralnebex;

public class AppInitCfg {
	private static int mAppListPos = 1;//APP列表位置，1显示全部

	public static int getAppListPos() {
		return mAppListPos;
	}

	public static void setAppListPos(int mAppListPos) {
		AppInitCfg.mAppListPos = mAppListPos;
	}
}
