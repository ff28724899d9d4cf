/*
 * Binds a native ad layout whose root is a LinearLayout: mapBindings fills nine slots from the
 * static id table, slot 0 becomes adLayout in NativeAdBaseBinding, and the other eight are cast to
 * their expected widget types, including two MediaView slots. The binding is then stored on the
 * root, and dirtyFlags records pending work between invalidateAll and executeBindings.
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

public final class NativeAdAltBinding extends NativeAdBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public NativeAdAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ad view ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NativeAdAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 has no entry in sViewsWithIds. It is the root LinearLayout, whose tag is cleared
    // below.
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
    // Clears the plain tag only. The binding goes into a keyed tag on the next line, so the two
    // don't collide.
    this.adLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Overwrites the all-ones initial flags with 0x1 before requestRebind runs.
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    // Each id fixes a cast: native_ad_call_to_action at 8 means bindings[8] must be a Button.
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
