/*
 * Subclasses only pass the binding component, the root view and the count of observed fields up to
 * ViewDataBinding; both hooks give fixed answers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The common parent of the base bindings: their layouts declare no variables and observe no
 * fields, so no variable is taken and no field change asks for a rebind.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

    protected NoVariablesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the runtime that the id matched no variable, whatever id it gets.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
