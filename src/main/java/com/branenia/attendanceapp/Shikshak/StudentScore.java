/*
 * Pairs a date string with a score string for one list row.
 */
package com.branenia.attendanceapp.Shikshak;

public final class StudentScore
{
	public String date;
	public String score;

	public StudentScore(String date, String score)
	{
		this.date = date;
		this.score = score;
	}
}
