package unnamed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public final class ActivityBinder
{
	public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId)
	{
		return DataBindingUtil.setContentView(activity, layoutId);
	}

	public static <T extends ViewDataBinding> T bind(Activity activity, int layoutId)
	{
		return setContentView(activity, layoutId);
	}
}
