/*
 * Returns a cancelable, not yet shown alert dialog builder with the given message and an OK
 * button, so callers can add to it before showing.
 */
package com.branenia.attendanceapp.Util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.branenia.attendanceapp.R;

public final class DialogHelper
{
	public static AlertDialog.Builder createAlertDialog(Context context, String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MainDialogTheme);
		builder.setCancelable(true);
		builder.setMessage(message);
		// With a null listener, the OK button only dismisses the dialog.
		builder.setPositiveButton(context.getString(android.R.string.ok), null);
		return builder;
	}
}
