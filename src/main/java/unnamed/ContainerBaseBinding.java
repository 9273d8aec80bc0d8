package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Declares no view fields, so subclasses expose nothing beyond their own root.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {


    protected ContainerBaseBinding(aa bindingComponent, View root
    ) {
        super(bindingComponent, root);
    }

}
