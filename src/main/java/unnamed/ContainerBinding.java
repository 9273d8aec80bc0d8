package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Only the root LinearLayout is bound, at slot 0.
 */
public final class ContainerBinding extends ContainerBaseBinding {

    private static final ViewDataBinding.b includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        // No child ids are mapped, so the map is left null rather than empty.
        viewIdsToIndex = null;
    }

    public ContainerBinding(aa bindingComponent, View root) {
        // 1 is just the root slot.
        this(bindingComponent, root, a(bindingComponent, root, 1, includedLayouts, viewIdsToIndex));
    }

    private ContainerBinding(aa bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        d();
    }

    @Override
    public boolean c() {
        // True from construction until b() clears the flags.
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
