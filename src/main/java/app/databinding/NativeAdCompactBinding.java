/*
 * Binds a compact native ad view tree with a LinearLayout root: mapBindings places each id from
 * the static table into a numbered slot, the root goes to slot 0 and becomes adLayout, and the
 * constructor casts the other eight slots to their widget types before storing the binding on the
 * root. dirtyFlags tracks pending work across invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sytevio.safe.browser.privatebrowser.R;
import com.facebook.ads.MediaView;

public final class NativeAdCompactBinding extends NativeAdBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public NativeAdCompactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine entries: the root and the eight ids numbered 1 to 8 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NativeAdCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A root that is not a LinearLayout fails with ClassCastException before any field is set.
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // The remaining mapped views are only type-checked
    LinearLayout adChoicesContainer = (LinearLayout) bindings[4];
    TextView adBody = (TextView) bindings[7];
    Button callToAction = (Button) bindings[8];
    MediaView adIcon = (MediaView) bindings[1];
    MediaView adMedia = (MediaView) bindings[5];
    TextView socialContext = (TextView) bindings[6];
    TextView sponsoredLabel = (TextView) bindings[3];
    TextView adTitle = (TextView) bindings[2];
    // Removes the root's plain tag once mapping has used the views. The keyed R.id.dataBinding tag
    // is separate storage.
    this.adLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Resets dirtyFlags to 0x1 after the all-ones field initializer, then calls requestRebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Compares against zero under the same lock the writers hold.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    // For example native_ad_icon maps to 1, so bindings[1] must be a MediaView, and
    // ad_choices_container maps to 4, so bindings[4] must be a LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_ad_icon, 1);
    sViewsWithIds.put(R.id.native_ad_title, 2);
    sViewsWithIds.put(R.id.native_ad_sponsored_label, 3);
    sViewsWithIds.put(R.id.ad_choices_container, 4);
    sViewsWithIds.put(R.id.native_ad_media, 5);
    sViewsWithIds.put(R.id.native_ad_social_context, 6);
    sViewsWithIds.put(R.id.native_ad_body, 7);
    sViewsWithIds.put(R.id.native_ad_call_to_action, 8);
  }
}
