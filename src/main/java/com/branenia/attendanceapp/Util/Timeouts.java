package com.branenia.attendanceapp.Util;

public final class Timeouts 
{
	public static int connectTimeoutMillis = 5_000;
	public static int readTimeoutMillis = 3_000;
}
