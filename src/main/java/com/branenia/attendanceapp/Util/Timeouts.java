/*
 * Two shared, mutable millisecond values for splash timing: 5,000 and 3,000.
 */
package com.branenia.attendanceapp.Util;

public final class Timeouts 
{
	public static int splashDelayMillis = 5_000;
	public static int splashDialogMillis = 3_000;
}
