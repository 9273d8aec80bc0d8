/*
 * Reads and writes the user's details as strings in one private SharedPreferences file, which is
 * reopened through the application instance on every call. Getters return "unknown" for a missing
 * key. resetUserDetails writes placeholder values instead of removing keys, so after a reset a
 * value reads the same as one that was never set.
 */
package com.branenia.attendanceapp.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.branenia.attendanceapp.AttendanceApp;

public final class UserPreferences
{
	public static SharedPreferences getPrefs()
	{
		return AttendanceApp.getInstance().getSharedPreferences("com.branenia.arogyabharati.userdetails", Context.MODE_PRIVATE);
	}

	public static String getShaka()
	{
		return getPrefs().getString("shaka", "unknown");
	}

	/**
	 * Here and in the other public setters, null leaves the stored value unchanged, and apply
	 * writes in the background without reporting failure.
	 */
	public static void setRole(String role)
	{
		if (role != null)
			getPrefs().edit().putString("role", role).apply();
	}

	private static void setUserKey(String userKey)
	{
		getPrefs().edit().putString("userkey", userKey).apply();
	}

	public static void setUserId(String userId)
	{
		if (userId != null)
			getPrefs().edit().putString("userid", userId).apply();
	}

	public static String getUserId()
	{
		return getPrefs().getString("userid", "unknown");
	}

	public static void setUserName(String userName)
	{
		if (userName != null)
			getPrefs().edit().putString("userName", userName).apply();
	}

	public static String getUserName()
	{
		return getPrefs().getString("userName", "unknown");
	}

	public static void setTodayDate(String todayDate)
	{
		if (todayDate != null)
			getPrefs().edit().putString("todaydate", todayDate).apply();
	}

	public static String getTodayDate()
	{
		return getPrefs().getString("todaydate", "unknown");
	}

	public static void setYesterdayDate(String yesterdayDate)
	{
		if (yesterdayDate != null)
			getPrefs().edit().putString("yesterdaydate", yesterdayDate).apply();
	}

	public static void setTodayQuestionNumber(String questionNumber)
	{
		if (questionNumber != null)
			getPrefs().edit().putString("todayquestionnumber", questionNumber).apply();
	}

	public static void setYesterdayQuestionNumber(String questionNumber)
	{
		if (questionNumber != null)
			getPrefs().edit().putString("yesterdayquestionnumber", questionNumber).apply();
	}

	/**
	 * The shaka key is left alone, and both question numbers go back to "1" rather than "unknown".
	 */
	public static void resetUserDetails()
	{
		setUserKey("unknown");
		setRole("unknown");
		setUserId("unknown");
		setYesterdayQuestionNumber("1");
		setTodayQuestionNumber("1");
		setYesterdayDate("unknown");
		setTodayDate("unknown");
		setUserName("unknown");
	}
}
