/*
 * Opens a question paper from a TestModeInfoPar passed in the launching Intent and uses only its
 * name.
 */
package com.ralnebex.view_question;

import android.app.Activity;
import android.os.Bundle;

import com.ralnebex.model.TestModeInfoPar;

// 模拟卷界面，以试卷名为标题
public class QuestionTest_ViewFlow extends Activity {
	/**
	 * The key includes the class name, so it differs from SelectQActivity_ViewFlow.MODE_KEY and an
	 * Intent built for one screen yields null here.
	 */
	public static final String MODE_KEY = "QuestionTest_ViewFlow.MODE_KEY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TestModeInfoPar testModePar = getIntent().getParcelableExtra(MODE_KEY);
		// Without the extra the default title stays; type and mode are not read.
		if (testModePar != null) {
			setTitle(testModePar.getStrSimuYear());
		}
	}
}
