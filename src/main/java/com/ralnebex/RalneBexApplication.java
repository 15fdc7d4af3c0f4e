/*
 * Builds process-wide state once at start: it calls Globe.createSingle and then creates the single
 * ProblemService that getSingleDBInstance hands out.
 */
package com.ralnebex;

import android.app.Application;
import android.content.Context;

import com.ralnebex.db.ProblemService;

public class RalneBexApplication extends Application {

	private static ProblemService mProblemService;//全局唯一数据库服务

	@Override
	public void onCreate() {
		super.onCreate();
		Globe.createSingle();
		mProblemService = new ProblemService(this);
	}

	/**
	 * The instance is made in onCreate, so callers that have no context yet may pass null.
	 */
	public static ProblemService getSingleDBInstance(Context context) {
		// The context argument is ignored, and before onCreate has run this returns null.
		return mProblemService;
	}
}
