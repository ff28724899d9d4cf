/*
 * Binds a card item whose only tracked view is its root CardView. The binding sets the root's tag
 * and runs the usual invalidate, check and execute cycle on a single dirty word.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

/**
 * Extends EmptyBaseBinding, whose constructor takes the root before the component.
 */
public final class CardItemBinding extends EmptyBaseBinding {

    public long dirtyFlags;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 with no tables means mapBindings fills only slot 0, which is the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is root then component, matching EmptyBaseBinding rather than the other
        // bindings.
        super(root, bindingComponent);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        CardView AddTabMainChild = (CardView) bindings[0];

        AddTabMainChild.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // This sets dirtyFlags to 0x1 and requests a rebind. The next executeBindings clears the
        // flag again.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }


}
