package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public View addBtn;
    public View appImage;

    public ItemBaseBinding(final Object o, final View view, final View addBtn, final View appImage) {
        super(view, 0, o);
        this.addBtn = addBtn;
        this.appImage = appImage;
    }

    /**
     * This constructor leaves addBtn and appImage null. Only the other one fills them.
     */
    public ItemBaseBinding(final Object o, final View view) {
        super(view, 0, o);
    }
}
