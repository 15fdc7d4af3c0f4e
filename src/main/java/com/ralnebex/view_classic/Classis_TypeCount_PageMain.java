package com.ralnebex.view_classic;

import android.app.Activity;

// 考试模式界面，标题见清单
public class Classis_TypeCount_PageMain extends Activity {
}
