/*
 * Shows a screen of mock exam papers, split into choice-question papers and question-and-answer
 * papers, plus chart, calculation and other practice entries, and opens the matching screen when
 * one is tapped. onCreateView inflates the layout. initView then finds the views, reads a prefix
 * name from the problem database, and hides or relabels entries based on
 * AppInitCfg.getAppListPos() and the exam type ID. initEvents routes every entry to onClick, which
 * either starts a chart or form activity directly or builds a paper name. That name travels in a
 * TestModeInfoPar to the question flow or the choice-question flow, reusing the prefix shown in
 * the labels.
 */
package com.ralnebex.view_classic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnebex.AppInitCfg;
import com.ralnebex.Globe;
import com.ralnebex.RalneBexApplication;
import com.ralnebex.db.ProblemService;
import com.ralnebex.model.TestModeInfoPar;
import com.ralnebex.tool.ActivityUtils;
import com.ralnebex.tool.StringUtil;
import com.ralnebex.userctrl.UserCtrlService;
import com.ralnebex.view_question.QuestionTest_ViewFlow;
import com.ralnebex.view_select.SelectQActivity_ViewFlow;
import com.ralnebex_itxa.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * The fragment is the single click listener for every entry registered in initEvents, and onClick
 * tells them apart by view ID; an ID with no case does nothing.
 */
public class Fragment_MyClassic extends Fragment implements View.OnClickListener {

	/**
	 * Host activity stored in onAttach; onClick uses it to start activities and casts it to
	 * Activity for transition overrides, so clicks rely on the fragment being attached.
	 */
	protected Context mActivity;

	/**
	 * Application context set in onActivityCreated; used for intents, toasts, the database lookup
	 * and the analytics event.
	 */
	private Context mContext;
	private int mScreenWidth;

  private RelativeLayout mExamModeChartImportLayout; 
  private RelativeLayout mExamModeExpLayout;
  private RelativeLayout mExamModeCalcLayout; 
  private RelativeLayout mTypeChartLayout; 
  TextView tv_front;
  private int item_width; 
  private TextView mTitleMy;
  private TextView mTitleTest;
  private TextView mTitleNews;
  private TextView mTitleClassic;
  private RelativeLayout mClassicSelExam1;
  private RelativeLayout mClassicSelExam2;
  private RelativeLayout mClassicSelExam3;
  private RelativeLayout mClassicSelExam4;
  private RelativeLayout mClassicQueExam1;
  private RelativeLayout mClassicQueExam2;
  private RelativeLayout mClassicQueExam3;
  private RelativeLayout mClassicQueExam4;
  private RelativeLayout mClassicQueTitle;
  
  
  /**
   * Prefix from the database, replaced by Globe.glb_classic_prev_name when empty; labels join it
   * with " _" while launched paper names join it with "_".
   */
  private String mStrCurrClassicPrevName;
	/**
	 * Stays "" when the fragment has no arguments bundle; if a bundle exists without a "text" key,
	 * getString returns null and replaces it.
	 */
	private String text = "";
	
	/**
	 * Shared database service, queried for the prefix name and for the exam type ID that decides
	 * how many papers are shown.
	 */
	ProblemService proService;
	private UserCtrlService userCtrlService;




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			text = bundle.getString("text");
		}

	}

 
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mContext = getActivity().getApplicationContext();
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// A null parent means the layout root's own layout_* attributes are not applied against
		// the container.
		View view = inflater.inflate(R.layout.fragment_classic, null);
		// initView must come first because initEvents sets listeners on the fields initView
		// assigns; reversed, the first setOnClickListener would hit a null field.
		initView(view);
		initEvents();
		return view;
	}

	
	private void initView(View view) {
		
		
		// 考试模式
		mExamModeChartImportLayout = view.findViewById(R.id.exam_classic_chart_imp);
		mExamModeExpLayout = view.findViewById(R.id.exam_classic_exp);
		mExamModeCalcLayout = view.findViewById(R.id.exam_classic_calcu);
   
    // 模拟测试选择题
    
    mClassicSelExam1 = view.findViewById(R.id.classic_selexam1);
    mClassicSelExam2 = view.findViewById(R.id.classic_selexam2);
    mClassicSelExam3 = view.findViewById(R.id.classic_selexam3);
    mClassicSelExam4 = view.findViewById(R.id.classic_selexam4);
    
    mTypeChartLayout = view.findViewById(R.id.exam_classic_chart_count);
    
    // 模拟测试问答题考前模拟点击
    mClassicQueTitle = view.findViewById(R.id.classic_eqtitle);
    mClassicQueExam1 = view.findViewById(R.id.classic_eqexam1);
    mClassicQueExam2 = view.findViewById(R.id.classic_eqexam2);
    mClassicQueExam3 = view.findViewById(R.id.classic_eqexam3);
    mClassicQueExam4 = view.findViewById(R.id.classic_eqexam4);
    
    // The same service instance is queried below for the exam type ID in the position 2 and
    // position 10 branches.
    proService = RalneBexApplication.getSingleDBInstance(mContext); 
    
    // 当前软件使用年份
		mStrCurrClassicPrevName = proService.getCurrClassicPrevName();
		
		if (!StringUtil.isNotEmpty(mStrCurrClassicPrevName)){
			mStrCurrClassicPrevName = Globe.glb_classic_prev_name;
		}
		
    TextView classicSelExamText1 = view.findViewById(R.id.classic_selexam_text1);
    TextView classicSelExamText2 = view.findViewById(R.id.classic_selexam_text2);
   
    // With prefix "P", paper 1 is labelled "P _考前模拟卷1"; papers 2 to 4 follow the same pattern.
    classicSelExamText1.setText(mStrCurrClassicPrevName+" _考前模拟卷1");
    
    TextView classicQueExamText1 = view.findViewById(R.id.classic_eqexam_text1);
    TextView classicQueExamText2 = view.findViewById(R.id.classic_eqexam_text2);
    
    classicQueExamText1.setText(mStrCurrClassicPrevName+" _考前模拟卷1");
    
    classicSelExamText2.setText(mStrCurrClassicPrevName+" _考前模拟卷2");
    classicQueExamText2.setText(mStrCurrClassicPrevName+" _考前模拟卷2");
    
    
    TextView classicSelExamText3 = view.findViewById(R.id.classic_selexam_text3);
    TextView classicQueExamText3 = view.findViewById(R.id.classic_eqexam_text3);
    classicSelExamText3.setText(mStrCurrClassicPrevName+" _考前模拟卷3");
    classicQueExamText3.setText(mStrCurrClassicPrevName+" _考前模拟卷3");
    
     TextView classicSelExamText4 = view.findViewById(R.id.classic_selexam_text4);
     TextView classicQueExamText4 = view.findViewById(R.id.classic_eqexam_text4);
     classicSelExamText4.setText(mStrCurrClassicPrevName+" _考前模拟卷4");
     classicQueExamText4.setText(mStrCurrClassicPrevName+" _考前模拟卷4");
    
    // The position checks run in order, so later blocks can undo earlier ones. Position 9 also
    // meets this test, but its own block below makes the calculation and chart-import entries
    // visible again. The exp entry stays hidden for every position from 3 up.
    if (AppInitCfg.getAppListPos() >= 3){
    	mExamModeChartImportLayout.setVisibility(View.GONE);
    	mExamModeExpLayout.setVisibility(View.GONE);
    	mExamModeCalcLayout.setVisibility(View.GONE);
    	
    }
    
    // Position 2 keeps only the exp entry among the three mode entries, and exam type ID 1 cuts
    // both sections down to two papers.
    if (AppInitCfg.getAppListPos() == 2){
    	mExamModeCalcLayout.setVisibility(View.GONE);
    	mExamModeChartImportLayout.setVisibility(View.GONE);
    	
      if (1 == proService.getExamProTypeID()) {
      	mClassicSelExam3.setVisibility(View.GONE);
      	mClassicSelExam4.setVisibility(View.GONE);
      	
      	mClassicQueExam3.setVisibility(View.GONE);
      	mClassicQueExam4.setVisibility(View.GONE);
	    }
    }
    
    // Positions 4 and 6 show two papers in each section regardless of exam type.
    if (AppInitCfg.getAppListPos() == 4 ||  AppInitCfg.getAppListPos() == 6) {
    	mClassicSelExam3.setVisibility(View.GONE);
    	mClassicSelExam4.setVisibility(View.GONE);
    	
    	mClassicQueExam3.setVisibility(View.GONE);
    	mClassicQueExam4.setVisibility(View.GONE);
    }
    
    // Position 8 keeps one paper per section and drops the prefix from its label. This matches
    // onClick, which sends the unprefixed sprint name for paper 1 at this position.
    if (AppInitCfg.getAppListPos() == 8) {
    	classicSelExamText1.setText("考前冲刺模拟卷1");
    	classicQueExamText1.setText("考前冲刺模拟卷1");
    	mClassicSelExam2.setVisibility(View.GONE);
    	mClassicSelExam3.setVisibility(View.GONE);
    	mClassicSelExam4.setVisibility(View.GONE);
    	mClassicQueExam2.setVisibility(View.GONE);
    	mClassicQueExam3.setVisibility(View.GONE);
    	mClassicQueExam4.setVisibility(View.GONE);
    }
    
    // 只显示两套选择题卷子
    if (AppInitCfg.getAppListPos() == 9) { 
    	// Position 9 removes the whole question-and-answer section, including its title, leaving
    	// two choice papers under a new section title with unprefixed labels.
    	mClassicQueTitle.setVisibility(View.GONE); //隐藏问答题标题
    	mClassicQueExam1.setVisibility(View.GONE);
    	mClassicQueExam2.setVisibility(View.GONE);
    	mClassicQueExam3.setVisibility(View.GONE);
    	mClassicQueExam4.setVisibility(View.GONE);
    	
    	mClassicSelExam3.setVisibility(View.GONE);
    	mClassicSelExam4.setVisibility(View.GONE);
    	
    	classicSelExamText1.setText("考前模拟卷1");
    	classicSelExamText2.setText("考前模拟卷2");
    	
    	TextView classicSelExamTitle = view.findViewById(R.id.classic_seltitle); //选择题标题
    	classicSelExamTitle.setText("考前冲刺_高频题模拟测试");
    	mExamModeCalcLayout.setVisibility(View.VISIBLE);
    	mExamModeChartImportLayout.setVisibility(View.VISIBLE);
    }
    // Position 10 shows two papers per section when the exam type ID is 4, otherwise one. The
    // three mode entries stay as the position ≥ 3 block left them.
    if (AppInitCfg.getAppListPos() == 10) { 
    	proService = RalneBexApplication.getSingleDBInstance(mContext); 
    	if (4 == proService.getExamProTypeID()) {
	    	mClassicSelExam3.setVisibility(View.GONE);
	    	mClassicSelExam4.setVisibility(View.GONE);
	    	
	    	mClassicQueExam3.setVisibility(View.GONE);
	    	mClassicQueExam4.setVisibility(View.GONE);
    	} else {
    		mClassicSelExam2.setVisibility(View.GONE);
    		mClassicSelExam3.setVisibility(View.GONE);
    		mClassicSelExam4.setVisibility(View.GONE);
        	
    		mClassicQueExam2.setVisibility(View.GONE);
        	mClassicQueExam3.setVisibility(View.GONE);
        	mClassicQueExam4.setVisibility(View.GONE);
    	}
    	
    }
 
	}

	/**
	 * Hidden (GONE) entries still get the listener but cannot be tapped. mTypeChartLayout is never
	 * hidden by initView, so it is clickable for every position.
	 */
	private void initEvents() {
		mExamModeChartImportLayout.setOnClickListener(this);
		mExamModeExpLayout.setOnClickListener(this);
		mExamModeCalcLayout.setOnClickListener(this);
		
		mClassicSelExam1.setOnClickListener(this);
		mClassicSelExam2.setOnClickListener(this);
		mClassicSelExam3.setOnClickListener(this);
		mClassicSelExam4.setOnClickListener(this);
		
		mClassicQueExam1.setOnClickListener(this);
		mClassicQueExam2.setOnClickListener(this);
		mClassicQueExam3.setOnClickListener(this);
		mClassicQueExam4.setOnClickListener(this);
		
		mTypeChartLayout.setOnClickListener(this);

	}

	
	@Override
	public void onClick(View v) {
 
		// A new Intent is built per click, but only the four mode cases use it; the paper cases
		// build a Bundle instead.
		Intent it = new Intent();
		
		switch (v.getId()) {
		/*
		 * 跳转到考试模式
		 */
		case R.id.exam_classic_chart_count:
      
			it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      it.setClass(mContext, Classis_TypeCount_PageMain.class);
      
      // If the target activity is missing, startActivity throws, the transition override after it
      // in the try is skipped, and a short toast appears instead.
      try {
				mActivity.startActivity(it);
				((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(mContext,"Classis_TypeCount_Activity Package not found!", Toast.LENGTH_SHORT).show();
					
			  }
    	
			break;
			
		// Same launch-with-fallback pattern as the case above, targeting Chart_Type2_Act; the next
		// two cases repeat it for Form_Type3_Act and Goods_Type_Act.
		case R.id.exam_classic_chart_imp:
      
    		it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
          it.setClass(mContext, Chart_Type2_Act.class);
          
          try {
    					mActivity.startActivity(it);
    					((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);
    					} catch (ActivityNotFoundException ex) {
    						Toast.makeText(mContext,"Chart_Type_Act Package not found!", Toast.LENGTH_SHORT).show();
    						
    				  }
			break;
			
		case R.id.exam_classic_calcu:
			     
			     it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		         it.setClass(mContext, Form_Type3_Act.class);
		         
		         try {
								mActivity.startActivity(it);
								((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);
								} catch (ActivityNotFoundException ex) {
									Toast.makeText(mContext,"Form_Type_Act Package not found!", Toast.LENGTH_SHORT).show();
									
							  }
		
			break;
			
		case R.id.exam_classic_exp:
			
			     it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		         it.setClass(mContext, Goods_Type_Act.class);
		         
		         try {
								mActivity.startActivity(it);
								((Activity) mActivity).overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);
								} catch (ActivityNotFoundException ex) {
									Toast.makeText(mContext,"Exp_Type_Act Package not found!", Toast.LENGTH_SHORT).show();
									
							  }
			
			break;

			
		case R.id.classic_selexam1:
	      
			// Paper 1 uses the sprint name at positions 5, 7 and 8, otherwise the short name. The
			// launcher then prefixes it except at positions 5, 7, 8 and 9. With prefix "P",
			// position 0 yields "P_模拟卷1" and position 8 yields "考前冲刺模拟卷1".
			if ( 7 != AppInitCfg.getAppListPos() && 5 != AppInitCfg.getAppListPos() && 8 != AppInitCfg.getAppListPos()){
	      	startSimu_ClassicSelExam("模拟卷1");
	      } else {
	      	startSimu_ClassicSelExam("考前冲刺模拟卷1");
	      }

			break;
			
		case R.id.classic_selexam2:
		      
			// Unlike paper 1, papers 2 to 4 check only positions 5 and 7. Position 8 takes the
			// short name here, though initView hides these entries at that position.
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicSelExam("模拟卷2");
	      } else {
	      	startSimu_ClassicSelExam("考前冲刺模拟卷2");
	      }
   
			break;
		case R.id.classic_selexam3:
		      
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicSelExam("模拟卷3");
	      } else {
	      	startSimu_ClassicSelExam("考前冲刺模拟卷3");
	      }
   
			
			break;
		case R.id.classic_selexam4:
		    
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicSelExam("模拟卷4");
	      } else {
	      	startSimu_ClassicSelExam("考前冲刺模拟卷4");
	      }
   
			
			break;
			
		case R.id.classic_eqexam1:
	      
			// Same naming rule as the choice-question paper 1 case, but routed to the
			// question-and-answer launcher.
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) && (8 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicEQ_Exam("模拟卷1");
	      } else {
	      	startSimu_ClassicEQ_Exam("考前冲刺模拟卷1");
	      }
   
			break;
			
		case R.id.classic_eqexam2:
		      
			// Like the choice papers 2 to 4, only positions 5 and 7 switch to the sprint name.
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicEQ_Exam("模拟卷2");
	      } else {
	      	startSimu_ClassicEQ_Exam("考前冲刺模拟卷2");
	      }
   
			break;
		
		case R.id.classic_eqexam3:
		   
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicEQ_Exam("模拟卷3");
	      } else {
	      	startSimu_ClassicEQ_Exam("考前冲刺模拟卷3");
	      }
   
			
			break;
		case R.id.classic_eqexam4:
		   
			if ( (7 != AppInitCfg.getAppListPos()) && (5 != AppInitCfg.getAppListPos()) ) {
	      	startSimu_ClassicEQ_Exam("模拟卷4");
	      } else {
	      	startSimu_ClassicEQ_Exam("考前冲刺模拟卷4");
	      }
   
			
			break;


		}

	}

	
	// 模拟考试问答题
	private void startSimu_ClassicEQ_Exam(String strSimuTestName){
		
		// The prefix is added except at positions 5, 7, 8 and 9; position 9 paper 2 stays "模拟卷2".
		// The else branch uses the same Globe fallback as initView.
		if ( (5 != AppInitCfg.getAppListPos()) && (7 != AppInitCfg.getAppListPos()) && (8 != AppInitCfg.getAppListPos()) && 9 != AppInitCfg.getAppListPos()) {
		
    	if (StringUtil.isNotEmpty(mStrCurrClassicPrevName)) {
    		strSimuTestName = mStrCurrClassicPrevName+"_"+strSimuTestName;
    	} else {
    		strSimuTestName = Globe.glb_classic_prev_name+"_"+strSimuTestName;
    	}

		}
    // The name goes in as the simulated year, with test type and mode both 26. That distinguishes
    // this flow from the choice-question launcher, which uses 20.
    TestModeInfoPar testModePar = new TestModeInfoPar();
    
    testModePar.setStrSimuYear(strSimuTestName);
    testModePar.setTestType( 26 );
		testModePar.setTestMode( 26 );

		
		Bundle mBundle = new Bundle();
		
		// The key is the receiving activity's own MODE_KEY constant, so it can read the parcel
		// back under the same name.
		mBundle.putParcelable(QuestionTest_ViewFlow.MODE_KEY, testModePar);

		// The host activity and bundle go to ActivityUtils.to, which opens QuestionTest_ViewFlow.
		ActivityUtils.to(mActivity, QuestionTest_ViewFlow.class, mBundle);
	}
	
	// 模拟考试选择题
	private void startSimu_ClassicSelExam(String strSimuTestName){
		
		// Same prefix rule as the question-and-answer launcher, so a tap on paper 3 at position 0
		// with prefix "P" becomes "P_模拟卷3".
		if ( (5 != AppInitCfg.getAppListPos()) && (7 != AppInitCfg.getAppListPos()) && (8 != AppInitCfg.getAppListPos()) && 9 != AppInitCfg.getAppListPos()) {
		
    	if (StringUtil.isNotEmpty(mStrCurrClassicPrevName)) {
    		strSimuTestName = mStrCurrClassicPrevName+"_"+strSimuTestName;
    	} else {
    		strSimuTestName = Globe.glb_classic_prev_name+"_"+strSimuTestName;
    	}

		}
		
		// 友盟监控模拟考试界面各期真题的访问数量
		HashMap<String, String> map = new HashMap<String, String>();
		// The analytics event logs the final, possibly prefixed, name, so counts are kept per
		// prefix-and-paper combination rather than per paper number.
		map.put("test_type", strSimuTestName);
		MobclickAgent.onEvent(mContext, "classic_simuTest", map);
		
    TestModeInfoPar testModePar = new TestModeInfoPar();
    
    testModePar.setStrSimuYear(strSimuTestName);
    // Type and mode 20 mark the choice-question flow; the question-and-answer launcher passes 26
    // for both.
    testModePar.setTestType( 20 );
		testModePar.setTestMode( 20 );
		
		
		Bundle mBundle = new Bundle();
		
		mBundle.putParcelable(SelectQActivity_ViewFlow.MODE_KEY, testModePar);

		// The host activity and bundle go to ActivityUtils.to, which opens
		// SelectQActivity_ViewFlow.
		ActivityUtils.to(mActivity, SelectQActivity_ViewFlow.class, mBundle);
	}
	
}
