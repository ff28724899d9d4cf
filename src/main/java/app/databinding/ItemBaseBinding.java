/*
 * Keeps an add button and an image as plain, non-final View fields. The second constructor leaves
 * both fields null.
 */
package app.databinding;

import android.view.View;


public abstract class ItemBaseBinding extends NoVariablesBinding {

    public View addBtn;
    public View appImage;

    /**
     * The parameters are typed View, so any view can be passed into either slot without a cast
     * error.
     */
    public ItemBaseBinding(final Object o, final View view, final View addBtn, final View appImage) {
        super(o, view, 0);
        this.addBtn = addBtn;
        this.appImage = appImage;
    }

    public ItemBaseBinding(final Object o, final View view) {
        super(o, view, 0);
    }
}
