/*
 * Base for bindings that have only a root view. It takes the root first, the component second, and
 * swaps them for NoVariablesBinding.
 */
package app.databinding;

import android.view.View;


public abstract class EmptyBaseBinding extends NoVariablesBinding {
    public EmptyBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
