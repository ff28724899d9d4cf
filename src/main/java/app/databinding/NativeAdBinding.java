/*
 * Binds a native ad layout rooted in a LinearLayout: the public constructor asks mapBindings for
 * nine slots, using the static id table for slots 1 to 8, and the private constructor passes slot
 * 0 up as adLayout and casts the rest to TextView, Button, LinearLayout or MediaView. A single
 * long tracks pending work: invalidateAll sets it, executeBindings clears it.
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

public final class NativeAdBinding extends NativeAdBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public NativeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is slot 0 plus the eight ids put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // adLayout is assigned in the base constructor, so it is available on the lines below.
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
    this.adLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after the root tag is set, so the rebind request comes from a fully built
    // binding.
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
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. requestRebind then asks for executeBindings to run
        // later.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts in the constructor, such as native_ad_media at 5
    // as a MediaView.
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
