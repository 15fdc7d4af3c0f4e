/*
 * Robolectric tests of the classic tab on the launch screen: each test starts the app through the
 * manifest's launcher Intent, reads paper labels and row visibility, taps rows and inspects the
 * Intent recorded for the next started activity. Two shared settings drive the screen: the static
 * AppInitCfg list position and the t_app_cfg row written through the application's ProblemService.
 * A value must therefore be stored before start for it to apply, and the list position must be
 * reset after each test because it is static and would otherwise carry over into the next test.
 */
package com.ralnebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.ralnebex.model.TestModeInfoPar;
import com.ralnebex.view_classic.Chart_Type2_Act;
import com.ralnebex.view_classic.Classis_TypeCount_PageMain;
import com.ralnebex.view_classic.Form_Type3_Act;
import com.ralnebex.view_classic.Goods_Type_Act;
import com.ralnebex.view_question.QuestionTest_ViewFlow;
import com.ralnebex.view_select.SelectQActivity_ViewFlow;
import com.ralnebex_itxa.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassicTabTest {

	@After
	public void resetListPos() {
		// 1 is the value the field starts with, so every test begins from the full list.
		AppInitCfg.setAppListPos(1);
	}

	// 按清单中的启动项启动应用
	private Activity start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Goes by the manifest's launcher entry rather than naming MainActivity, so the tests
		// start whichever activity is declared as the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views exist and findViewById can find them.
		return Robolectric.buildActivity(cls, launch).setup().get();
	}

	private void store(String prevName, int examType) {
		// Passing null works because the application's onCreate has already created the service
		// before the test body runs.
		SQLiteDatabase db = RalneBexApplication.getSingleDBInstance(null).getWritableDatabase();
		// Clearing first makes the inserted row the only one that readCfg can return.
		db.execSQL("DELETE FROM t_app_cfg");
		db.execSQL(
				"INSERT INTO t_app_cfg (classic_prev_name, exam_pro_type_id) VALUES (?, ?)",
				new Object[] { prevName, examType });
	}

	/**
	 * Throws ClassCastException or NullPointerException when the id is not a TextView in the
	 * current layout.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static Intent tap(Activity a, int id) {
		// performClick runs the listener at once; getNextStartedActivity removes and returns the
		// recorded Intent, or null if nothing was started, so each call sees only its own tap.
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void startsAndShowsPapersWithDefaultOrStoredPeriod() throws Exception {
		Activity a = start();
		int[] sel = { R.id.classic_selexam_text1, R.id.classic_selexam_text2, R.id.classic_selexam_text3, R.id.classic_selexam_text4 };
		int[] eq = { R.id.classic_eqexam_text1, R.id.classic_eqexam_text2, R.id.classic_eqexam_text3, R.id.classic_eqexam_text4 };
		for (int i = 0; i < 4; i++) {
			// With no stored row the period is 2021下半年, and the label joins the period, a space,
			// _考前模拟卷 and the 1-based index, so i = 0 gives "2021下半年 _考前模拟卷1".
			assertEquals("2021下半年 _考前模拟卷" + (i + 1), text(a, sel[i]));
			assertEquals("2021下半年 _考前模拟卷" + (i + 1), text(a, eq[i]));
		}
		store("2023上半年", 0);
		// A new activity is needed because the labels are filled when the screen is built, and the
		// first activity still shows the old period.
		a = start();
		assertEquals("2023上半年 _考前模拟卷1", text(a, R.id.classic_selexam_text1));
		assertEquals("2023上半年 _考前模拟卷4", text(a, R.id.classic_eqexam_text4));
	}

	@Test
	public void examModeRowsOpenTheirScreens() throws Exception {
		Activity a = start();
		int[] rows = { R.id.exam_classic_chart_count, R.id.exam_classic_chart_imp, R.id.exam_classic_calcu, R.id.exam_classic_exp };
		Class<?>[] screens = { Classis_TypeCount_PageMain.class, Chart_Type2_Act.class, Form_Type3_Act.class, Goods_Type_Act.class };
		// Row i must open screen i; one activity serves all four taps because each tap removes its
		// own Intent.
		for (int i = 0; i < rows.length; i++) {
			assertEquals(screens[i].getName(), tap(a, rows[i]).getComponent().getClassName());
		}
	}

	@Test
	public void selectionPaperOpensWithItsName() throws Exception {
		store("2023上半年", 0);
		// The launch name drops the space and the word 考前 from the label: 2023上半年 + _模拟卷 + 2 gives
		// "2023上半年_模拟卷2".
		Intent it = tap(start(), R.id.classic_selexam2);
		assertEquals(SelectQActivity_ViewFlow.class.getName(), it.getComponent().getClassName());
		TestModeInfoPar par = it.getParcelableExtra(SelectQActivity_ViewFlow.MODE_KEY);
		assertEquals("2023上半年_模拟卷2", par.getStrSimuYear());
		// Selection papers send 20 as both type and mode, while the question paper in the next
		// test sends 26.
		assertEquals(20, par.getTestType());
		assertEquals(20, par.getTestMode());
		// Building the target activity from the captured Intent checks both the Parcelable round
		// trip and the title it sets.
		Activity paper = Robolectric.buildActivity(SelectQActivity_ViewFlow.class, it).setup().get();
		assertEquals("2023上半年_模拟卷2", paper.getTitle().toString());

		// List position 5 replaces the stored period with 考前冲刺, so paper 3 is named "考前冲刺模拟卷3"
		// with no period prefix.
		AppInitCfg.setAppListPos(5);
		par = tap(start(), R.id.classic_selexam3).getParcelableExtra(SelectQActivity_ViewFlow.MODE_KEY);
		assertEquals("考前冲刺模拟卷3", par.getStrSimuYear());
	}

	@Test
	public void questionPaperOpensWithItsName() throws Exception {
		// No row is stored here, so the expected period 2021下半年 depends on each test getting a
		// fresh, empty database.
		Intent it = tap(start(), R.id.classic_eqexam1);
		assertEquals(QuestionTest_ViewFlow.class.getName(), it.getComponent().getClassName());
		TestModeInfoPar par = it.getParcelableExtra(QuestionTest_ViewFlow.MODE_KEY);
		assertEquals("2021下半年_模拟卷1", par.getStrSimuYear());
		assertEquals(26, par.getTestType());
		assertEquals(26, par.getTestMode());
	}

	@Test
	public void rowsFollowListPosAndExamType() throws Exception {
		AppInitCfg.setAppListPos(2);
		// An empty name reads back as "", the same value getCurrClassicPrevName gives when no row
		// exists; only exam type 1 matters in this setup.
		store("", 1);
		Activity a = start();
		// Position 2 with type 1 hides the calculation and chart-importance rows but keeps exp,
		// and it keeps two selection papers and fewer than four question papers.
		assertTrue(!shown(a, R.id.exam_classic_calcu) && !shown(a, R.id.exam_classic_chart_imp) && shown(a, R.id.exam_classic_exp));
		assertTrue(shown(a, R.id.classic_selexam2) && !shown(a, R.id.classic_selexam3) && !shown(a, R.id.classic_eqexam4));

		AppInitCfg.setAppListPos(8);
		a = start();
		// Position 8 shows a single paper in each list, labelled with 考前冲刺 instead of a period.
		assertEquals("考前冲刺模拟卷1", text(a, R.id.classic_selexam_text1));
		assertTrue(shown(a, R.id.classic_eqexam1) && !shown(a, R.id.classic_selexam2) && !shown(a, R.id.classic_eqexam2));

		AppInitCfg.setAppListPos(9);
		a = start();
		// Position 9 hides the whole question-paper section, title included, and swaps which
		// exam-mode rows are shown compared with position 2.
		assertTrue(!shown(a, R.id.classic_eqtitle) && !shown(a, R.id.classic_eqexam1) && !shown(a, R.id.classic_selexam3));
		assertTrue(shown(a, R.id.exam_classic_calcu) && shown(a, R.id.exam_classic_chart_imp) && !shown(a, R.id.exam_classic_exp));

		AppInitCfg.setAppListPos(10);
		a = start();
		assertTrue(shown(a, R.id.classic_selexam1) && !shown(a, R.id.classic_selexam2) && !shown(a, R.id.classic_eqexam2));
		store("", 4);
		a = start();
		// The same position 10 shows one paper per list with type 1 but two with type 4, so the
		// exam type also drives how many rows appear.
		assertTrue(shown(a, R.id.classic_eqexam2) && !shown(a, R.id.classic_selexam3) && !shown(a, R.id.classic_eqexam3));
	}
}
