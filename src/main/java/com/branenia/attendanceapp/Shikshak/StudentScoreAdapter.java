/*
 * Shows a list of StudentScore entries in a RecyclerView. It inflates list_item once for each view
 * holder and fills the date and score text views on each bind.
 */
package com.branenia.attendanceapp.Shikshak;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

import java.util.ArrayList;

public final class StudentScoreAdapter extends RecyclerView.Adapter
{
	/**
	 * The caller's list is stored as given, so its size drives getItemCount.
	 */
	private ArrayList<StudentScore> students;

	public StudentScoreAdapter(ArrayList<StudentScore> students)
	{
		this.students = students;
	}

	public static final class ScoreViewHolder extends RecyclerView.ViewHolder
	{
		public TextView dateView;
		public TextView scoreView;

		public ScoreViewHolder(View mainView)
		{
			super(mainView);
			dateView = (TextView) mainView.findViewById(R.id.studentDate);
			scoreView = (TextView) mainView.findViewById(R.id.studentScore);
		}
	}

	@Override
	public final int getItemCount()
	{
		return students.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
		return new ScoreViewHolder(inflate);
	}

	/**
	 * The cast always holds because onCreateViewHolder only creates ScoreViewHolder, and a reused
	 * row simply has both texts overwritten.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		((ScoreViewHolder) viewHolder).dateView.setText(students.get(position).date);
		((ScoreViewHolder) viewHolder).scoreView.setText(students.get(position).score);

	}
}
