/*
 * Holds the app's shared settings as static fields: fixed constants, plus mutable flags, VIP
 * values and server settings that any code can read or overwrite through the accessors. The first
 * call to createSingle builds the one Globe instance and then loads the chat server, image server,
 * image parameter and message control file settings from a SQLite3 Database. Those server getters
 * return null until that load has stored a value. filePath builds the data directory under
 * external storage, and webViewFileSavePath is derived from it once, when the class loads.
 */
package com.ralnebex;

import SQLite3.Database;

import android.os.Environment;

import com.ralnebex.db.ACache;
import com.ralnebex.dialog.effect.Effectstype;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Globe {
	//来源系统测试标记
	public static final boolean bIsDbDebug =  false;
	public static final int glb_app_type_share =  188;//全局apk类型
	public static final String glb_share_text="软考刷题宝典，历年真题持续更新，包括上午选择题、下午案例题，速度！\n";
	public static final String glb_share_pmp="PMP软考刷题宝典，持续更新题库，解析全面，速度！\n";
	public static final String glb_classic_prev_name="2021下半年";//本地APK预制历年真题
	public static final String glb_VERSION_DATE="2022-02-22";//本地版本打包日期
	public static final int glb_minSDKVersion=  14;//全局Apk支持的最低版本
	
	public static final String showAnsIsNull="欢迎您点击APP首页QQ群进行讨论，O(∩_∩)O~";
	public static final String warnUpdateAction="版本正在升级中，分分钟!\n您可以放下手机，小休息一会，稍后见^_^";
	/**
	 * Stays null until initGlobeData stores the value read from the database. Its setter is
	 * private, so no code outside this class can change it.
	 */
	private static String strMindImgUrl;//服务端配置 图片服务器地址 
	private static String strChatServiceUrl;//服务端配置 互动服务器地址
	private static String strMindImgUrlPar;//服务端配置 图片服务器参数
	private static String m_strMessageCtrlFile;//服务端配置 信息控制文件名
	public static String m_exam_date="2022-05-28";//本机默认下次考试时间
    public static String m_exam_date_next="2022-11-05";//本机默认第二次考试时间
    public static String customSupQQnum="10000000";   //客服QQ
    //客服联系电话
    public static String customSupTelnum="13000000000";
    public static  String m_savePath_in="RalneBex_Dir";
	
	public static final String glb_share_title="最新软考历年真题宝典，持续更新ing";
	public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding"; 
	public static final String RESPONSE_HEADER_CONTENT_LENGTH = "Content-Length";
	public static final String RESPONSE_HEADER_RESULT = "result";
	public static final String RESPONSE_HEADER_RESULT_ERROR = "error";
	public static final String RESPONSE_HEADER_RESULT_SUCCESS = "success";
	public static final String RESPONSE_HEADER_ERROR_CODE = "code";
	
	public static final int MSG_SETTING_ALL_CLEAR_END =  10002;
	/**
	 * Public and mutable, so any code can flip it directly without going through an accessor.
	 */
	public static boolean mIsNeedrRebuildDB = false;
	public static boolean mIsNeedUpdVipInfo = false;
	private static boolean mIsDbUpdateFlag = false;

	private static boolean glb_IsDBWritedFlag = false;							//数据库写标记
	
	public static int  mVipLevel=1044;  //模拟VIP等级
	private static String  mVipLifeDate ="2022-02-22";  	//模拟VIP有效截止期

	private static int examTestCountCtrlFlag = 0;	
	private static String mUserPhoneSeq;
	private static boolean glb_HappyGifEnabled=true;
	public static final int DB_RECORD_ONCE_LIMIT = 50000;	
	public static final int FAMOUS_SUBJECT_STATE_UPING = 1;
	public static final int FAMOUS_SUBJECT_STATE_OK = 888;
	public static final int FAMOUS_SUBJECT_STATE_UNDO =0;
	public static final String ACTIVITY_YEAR_VIEW_TYPE="ACTIVITY_YEAR_VIEW_TYPE";
	public static final int QA_TEST_InitNum_VIP0=5;//0级用户,题目初始化数	
	public static final int QA_ANSCli_InitNum_VIP0=20;//0级用户,答题初始化数	
	public static final int SEL_TEST_VIP0_AllSimuNum=40;  //VIP0级用户全真模拟测试总题数
	/**
	 * Works out to 40 + 20 = 60 questions, so changing the full-simulation count also changes this
	 * total.
	 */
	public static final int SEL_TEST_VIP0_AllNum=SEL_TEST_VIP0_AllSimuNum+20;//VIP0级用户模拟测试总题数
	
	public static final int QA_READ_LIMIT_NUM=4;
	public static final int TIMEOUT_CONNECTION = 30000;
	public static final int TIMEOUT_SOCKET = 30000;
	public static final int USER_AUTH_STATE_REQ=1001;
	public static final int USER_AUTH_STATE_RSP=1002;
	public static final int USER_AUTH_STATE_RSP_ACK=1003;
	public static final String SMS_URI_INBOX = "content://sms/inbox";
	public static final String SMS_URI_SENT = "content://sms/sent";
	public static final String SMS_AUTH_SPLIT="~Kl8)";
	public static  final String ENCODING_GZIP = "gzip";//Accept-Encoding gzip
	public static final String DOWNLOAD_SERVICE = "download";
    
	public static final int SEL_TEST_ShowAnsNum_VIP0 = 40 ;//显示答案数
	public static final int yearViewType_Select=1 ;
	public static final int yearViewType_Question=2 ;

	public static final int SHOW_ANSWER_FLAG= 0;//立即显示答案标记
	public static final int MAX_CLIASSIC_TIMER = 9; //经典预览期数
	public static final int MAX_FREE_TIMER = 1; //免费体验期数

	public static final String TEST_AUTO_NEXT_MODE_ALL ="TEST_AUTO_NEXT_MODE_ALL";
	public static final String TEST_AUTO_NEXT_MODE_BTN ="TEST_AUTO_NEXT_MODE_BTN";
	public static final String TEST_AUTO_NEXT_MODE_SPLASH ="TEST_AUTO_NEXT_MODE_SPLASH";
	public static final int TEST_AUTO_NEXT_NO_ALL =1001;
    public static final int TEST_AUTO_NEXT_YES_RIGHT =1002;
    public static final int TEST_AUTO_NEXT_YES_WRONG =1003;
    public static final int TEST_AUTO_NEXT_YES_ALL =1004;
    
    public static final int PROFESSION_TYPE_ACTIVITY_RST=10001;//本地结果预览页面id
	/**
	 * With 50 questions at first and 50 more on each addition, the total grows 50, 100, 150.
	 */
	public static final int examTest_initCount = 50; //用户第一次请求默认题目数量
	public static final int examTest_addCount =50;  //每次追加题目数量
	public static final int diag_effDuration =500;
	public static String SharedPreferencesName= "userId";
	public static final String USER_SHAREDPREFERENCES = "ralnebex";
	public static String IMAGE_TEMP_DIR;
	public static  final String EXAM_IMAGE_DIR = "db_img";
	
	
	/**
	 * The array holds 14 effects, so an index into it must stay between 0 and 13.
	 */
	public static final Effectstype[] m_arrEffectstype={
			Effectstype.Fadein, 
		    Effectstype.Fall , 
		    Effectstype.Fliph ,
		    Effectstype.Flipv, 
		    Effectstype.Newspager,
		    Effectstype.RotateBottom,
		    Effectstype.RotateLeft, 
		    Effectstype.Sidefill,
		    Effectstype.SlideBottom,
		    Effectstype.Slideleft, 
		    Effectstype.Slideright,
		    Effectstype.Slidetop, 
		    Effectstype.Slit, 
		    Effectstype.Shake
	};
    
	public static String session_id ="";
    
	private static   String appVerName = "";
	private static   String appVerNameStr = "";
	
	/**
	 * Stays null until createSingle first runs. After that it always points to the same instance.
	 */
	private static Globe theGlobe = null;
	private static ACache mCache = null;
	
	/**
	 * The result always ends with "/RalneBex/" plus File.separator, under the external storage
	 * root.
	 */
	public static String filePath()//获得数据文件目录
	{
		String strPath ="";
		
		// On Android the separator is "/", so a root of "/sdcard" gives "/sdcard/RalneBex//", with
		// the slash doubled.
		strPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		strPath += "/RalneBex/";

		strPath += File.separator;
		return strPath;
	}
	

	/**
	 * Evaluated once, during class initialization, so it keeps the storage root that filePath
	 * returned at that moment. With the doubled slash from filePath, it ends in
	 * "RalneBex//WebViewFile/".
	 */
	public static final String webViewFileSavePath = filePath()+"WebViewFile/";

	/**
	 * Only the first call loads server settings. Later calls return the stored instance and do not
	 * reload, even if that first load failed and left the settings null.
	 */
	public static Globe createSingle() {
		if (theGlobe == null) {
			theGlobe = new Globe();  
			initGlobeData();
		}
				
		return theGlobe;
	}
	/**
	 * The chat and image server settings are stored once all three are read, and the message
	 * control file after that. If a read throws, the settings not yet stored stay null.
	 */
	private static void initGlobeData(){
		try {
			// UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch. Both
			// handlers only print the trace, and createSingle still returns normally.
			Database dbs = new Database();
			String strChatService =dbs.getChatServ();
			String strMindImgPar =dbs.getMindImgServPar();
			String strMindImgService =dbs.getMindImgServ();
			setStrChatServiceUrl(strChatService);
			setStrMindImgUrl(strMindImgService);	
			setStrMindImgUrlPar(strMindImgPar);
			
			String strMessageCtrlFile =dbs.getMessageCtrl();
			setM_strMessageCtrlFile(strMessageCtrlFile);				
		} catch (UnsatisfiedLinkError e){
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	/**
	 * These instance accessors read and write static fields, so a value set through one Globe is
	 * seen through every other reference.
	 */
	public String getAppVerName() {
		return appVerName;
	}

	public void setAppVerName(String appVerName) {
		Globe.appVerName = appVerName;
	}

	
	public String getAppVerNameStr() {
		return appVerNameStr;
	}

	public void setAppVerNameStr(String appVerNameStr) {
		Globe.appVerNameStr = appVerNameStr;
	}
	/**
	 * Starts at 0 and changes only through the setter.
	 */
	public static int getExamTestCountCtrlFlag() {
		return examTestCountCtrlFlag;
	}

	public static void setExamTestCountCtrlFlag(int examTestCountCtrlFlag) {
		Globe.examTestCountCtrlFlag = examTestCountCtrlFlag;
	}
	public static String getStrMindImgUrl() {
		return strMindImgUrl;
	}

	private static void setStrMindImgUrl(String strMindImgUrl) {
		Globe.strMindImgUrl = strMindImgUrl;
	}
	public static String getStrChatServiceUrl() {
		return strChatServiceUrl;
	}

	public static void setStrChatServiceUrl(String strChatServiceUrl) {
		Globe.strChatServiceUrl = strChatServiceUrl;
	}

	

	public static String getStrMindImgUrlPar() {
		return strMindImgUrlPar;
	}

	public static void setStrMindImgUrlPar(String strMindImgUrlPar) {
		Globe.strMindImgUrlPar = strMindImgUrlPar;
	}
	public static String getM_strMessageCtrlFile() {
		return m_strMessageCtrlFile;
	}

	public static void setM_strMessageCtrlFile(String m_strMessageCtrlFile) {
		Globe.m_strMessageCtrlFile = m_strMessageCtrlFile;
	}

    public static  String getTypeExamStr(int testType){
    	// Any testType other than 1 or 4 returns a single space, not null or empty. For example, 2
    	// gives " ", so callers always get a printable string.
    	String str=" ";
    	
    	if(testType==1 ) {
    		str ="高级-信息系统";    		
    	}
    	else if(testType==4 ) {
    		str ="中级-系统集成";    		
    	}
    	
		return str;
	}
	public static boolean ismIsDbUpdateFlag() {
		return mIsDbUpdateFlag;
	}

	public static void setmIsDbUpdateFlag(boolean mIsDbUpdateFlag) {
		Globe.mIsDbUpdateFlag = mIsDbUpdateFlag;
	}
	/**
	 * Starts false. Only the setter changes it, and no method in this class resets it.
	 */
	public static boolean isGlb_IsDBWritedFlag() {
		return glb_IsDBWritedFlag;
	}

	public static void setGlb_IsDBWritedFlag(boolean glb_IsDBWritedFlag) {
		Globe.glb_IsDBWritedFlag = glb_IsDBWritedFlag;
	}
	public static int getmVipLevel() {
		return mVipLevel;
	}

	public static void setmVipLevel(int mVipLevel) {
		Globe.mVipLevel = mVipLevel;
	}

	/**
	 * Held as a plain string. Nothing here parses or checks it, so callers that compare dates must
	 * parse it themselves.
	 */
	public static String getmVipLifeDate() {
		return mVipLifeDate;
	}

	public static void setmVipLifeDate(String mVipLifeDate) {
		Globe.mVipLifeDate = mVipLifeDate;
	}

	public static String getmUserPhoneSeq() {
		return mUserPhoneSeq;
	}

	public static void setmUserPhoneSeq(String mUserPhoneSeq) {
		Globe.mUserPhoneSeq = mUserPhoneSeq;
	}
	public static boolean isGlb_HappyGifEnabled() {
		return glb_HappyGifEnabled;
	}

	public static void setGlb_HappyGifEnabled(boolean glb_HappyGifEnabled) {
		Globe.glb_HappyGifEnabled = glb_HappyGifEnabled;
	}
	/**
	 * These formatters are shared static instances. SimpleDateFormat keeps mutable state during
	 * format and parse, so two threads must not use the same formatter at once.
	 */
	public static final SimpleDateFormat sms_dateFormat_All = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	/**
	 * Drops the year and seconds, giving month-day followed by hour:minute.
	 */
	public static final SimpleDateFormat sms_dateFormat_brief = new SimpleDateFormat(
			"MM-dd HH:mm", Locale.CHINA);
	public static final SimpleDateFormat sms_dateFormat_normal = new SimpleDateFormat(
			"yyyy-MM-dd", Locale.CHINA);
	/**
	 * 1048576 is 1024 × 1024. It is public and not final, so other code can change it before a
	 * cache is sized from it.
	 */
	public static int DEFAULT_MEM_CACHE_SIZE = 1048576; //内存缓存大小
}
