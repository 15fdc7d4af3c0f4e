/*
 * True only for a non-null string of one or more characters; a string of spaces counts as not
 * empty.
 */
package com.ralnebex.tool;

public class StringUtil {
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}
