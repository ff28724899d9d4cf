/*
 * Binds a website list item: a root RelativeLayout, a text view, a close button and an image,
 * placed by mapBindings into a four-entry array. The three child views go to ImageTextBaseBinding.
 * The overrides only set and clear one dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

public final class WebsiteItemBinding extends ImageTextBaseBinding {
    public static final SparseIntArray WEBSITE_VIEW_IDS;
    public long dirtyFlags;

    static {
        WEBSITE_VIEW_IDS = new SparseIntArray();
        WEBSITE_VIEW_IDS.put(R.id.tvWebsite, 1);
        WEBSITE_VIEW_IDS.put(R.id.close, 2);
        // This id comes from the AppLovin SDK's R class, not the app's own R, so the view in the
        // layout must use that id to be found.
        WEBSITE_VIEW_IDS.put(com.applovin.sdk.R.id.image, 3);
    }
    public WebsiteItemBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts. Four slots hold the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, WEBSITE_VIEW_IDS));
    }
    private WebsiteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the parent: 2 (close) as the first ImageView, 3 (image) as the second
        // and 1 (tvWebsite) as the TextView.
        super(bindingComponent, root,(ImageView)bindings[2],(ImageView)bindings[3], (TextView)bindings[1]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        RelativeLayout rootLayout = (RelativeLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
            // Only clears the flag, which ends the pending state without writing to any view.
            dirtyFlags = 0L;
        }
    }
}
