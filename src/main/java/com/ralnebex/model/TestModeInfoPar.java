/*
 * Carries a paper name, a test type and a test mode between activities as a Parcelable Intent
 * extra. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, the string first and then the two ints, and CREATOR is what Android calls to rebuild the
 * object on the receiving side.
 */
package com.ralnebex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模拟测试参数：试卷名、类型、模式
 */
public class TestModeInfoPar implements Parcelable {
	private String strSimuYear;
	private int testType;
	private int testMode;

	public TestModeInfoPar() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes; changing one side alone would put values
	 * into the wrong fields.
	 */
	private TestModeInfoPar(Parcel in) {
		strSimuYear = in.readString();
		testType = in.readInt();
		testMode = in.readInt();
	}

	public String getStrSimuYear() {
		return strSimuYear;
	}

	public void setStrSimuYear(String strSimuYear) {
		this.strSimuYear = strSimuYear;
	}

	public int getTestType() {
		return testType;
	}

	public void setTestType(int testType) {
		this.testType = testType;
	}

	public int getTestMode() {
		return testMode;
	}

	public void setTestMode(int testMode) {
		this.testMode = testMode;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, so a name that was never set comes back as null.
		dest.writeString(strSimuYear);
		dest.writeInt(testType);
		dest.writeInt(testMode);
	}

	/**
	 * Must be public, static and named CREATOR, because Android looks it up by that name when it
	 * unparcels the object.
	 */
	public static final Parcelable.Creator<TestModeInfoPar> CREATOR = new Parcelable.Creator<TestModeInfoPar>() {
		@Override
		public TestModeInfoPar createFromParcel(Parcel in) {
			return new TestModeInfoPar(in);
		}

		@Override
		public TestModeInfoPar[] newArray(int size) {
			return new TestModeInfoPar[size];
		}
	};
}
