/*
 * Binds an extended native ad layout with a LinearLayout root. mapBindings fills ten slots from
 * the static id table, where slot 0 becomes adLayout in NativeAdBaseBinding and slots 1 to 9 are
 * cast to their widget types, including an extra TextView. The binding is then stored on the root,
 * and dirtyFlags carries pending state between invalidateAll and executeBindings.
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

public final class NativeAdExtendedBinding extends NativeAdBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public NativeAdExtendedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine ids, one more than the other ad layouts because of textView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private NativeAdExtendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here differ from the other ad bindings: body is 5, ad choices 6, call to action
    // 7, media 8, social context 9.
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // The remaining mapped views are only type-checked
    LinearLayout adChoicesContainer = (LinearLayout) bindings[6];
    TextView adBody = (TextView) bindings[5];
    Button callToAction = (Button) bindings[7];
    MediaView adIcon = (MediaView) bindings[1];
    MediaView adMedia = (MediaView) bindings[8];
    TextView socialContext = (TextView) bindings[9];
    TextView sponsoredLabel = (TextView) bindings[3];
    TextView adTitle = (TextView) bindings[2];
    TextView textView = (TextView) bindings[4];
    // Only the root's plain tag is cleared. Child views keep theirs.
    this.adLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after all fields and tags are set, so the first rebind request sees a complete binding.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears every bit, so hasPendingBindings reports false until something sets a bit again.
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that executeBindings and invalidateAll write with.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending before requestRebind asks for a later
        // executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  static {
    // Drives every cast in the constructor: textView at 4 means bindings[4] must be a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_ad_icon, 1);
    sViewsWithIds.put(R.id.native_ad_title, 2);
    sViewsWithIds.put(R.id.native_ad_sponsored_label, 3);
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.native_ad_body, 5);
    sViewsWithIds.put(R.id.ad_choices_container, 6);
    sViewsWithIds.put(R.id.native_ad_call_to_action, 7);
    sViewsWithIds.put(R.id.native_ad_media, 8);
    sViewsWithIds.put(R.id.native_ad_social_context, 9);
  }
}
