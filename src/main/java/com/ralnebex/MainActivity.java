/*
 * Launches the app by placing Fragment_MyClassic over the whole content area of a
 * FragmentActivity.
 */
package com.ralnebex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnebex.view_classic.Fragment_MyClassic;

/**
 * 启动页：显示经典模拟页
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only a fresh start adds the fragment, because after recreation the fragment manager
		// restores the old one and adding again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new Fragment_MyClassic()).commit();
		}
	}
}
