package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

/**
 * The root ScrollView is at slot 0; the constraint layout, the relative layout and the close
 * button fill slots 1 to 3.
 */
public final class LoginBinding2 extends LoginBaseBinding2 {

    private static final ViewDataBinding.b includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.constraint, 1);
        viewIdsToIndex.put(R.id.relative_login, 2);
        viewIdsToIndex.put(R.id.btn_close, 3);
    }

    public LoginBinding2(aa bindingComponent, View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, a(bindingComponent, root, 4, includedLayouts, viewIdsToIndex));
    }

    private LoginBinding2(aa bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        			, (Button) bindings[3]
        			, (ConstraintLayout) bindings[1]
        			, (RelativeLayout) bindings[2]
        );
        // The cast throws ClassCastException if the layout root is not a ScrollView.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        a(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        d();
    }

    @Override
    public boolean c() {
        // Pending from construction until b() zeroes the flags.
        synchronized (this) {
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void b() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
