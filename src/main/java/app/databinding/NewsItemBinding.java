/*
 * Binds a news card layout. It maps ten ids to slots 1 to 10 of an eleven-entry array, with the
 * root CardView in slot 0. Nine of those views go to the fields of NewsItemBaseBinding. The card
 * binds no variables, so the overrides only set and clear one dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.safe.browser.privatebrowser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewsItemBinding extends NewsItemBaseBinding {

    /**
     * Slot numbers must match the casts in the private constructor. For example,
     * R.id.news_che_logo goes to slot 8, which is cast to CircleImageView and becomes
     * newsChannelLogo.
     */
    public static final SparseIntArray NEWS_VIEW_IDS;
    public long dirtyFlags;

    static {
        NEWS_VIEW_IDS = new SparseIntArray();
        NEWS_VIEW_IDS.put(R.id.iv_news, 1);
        NEWS_VIEW_IDS.put(R.id.view_gradiant, 2);
        NEWS_VIEW_IDS.put(R.id.bignews_logo, 3);
        NEWS_VIEW_IDS.put(R.id.bignews_name, 4);
        NEWS_VIEW_IDS.put(R.id.tv_tite, 5);
        NEWS_VIEW_IDS.put(R.id.tv_descreption, 6);
        NEWS_VIEW_IDS.put(R.id.tv_ch_name, 7);
        NEWS_VIEW_IDS.put(R.id.news_che_logo, 8);
        NEWS_VIEW_IDS.put(R.id.news_ch_name, 9);
        NEWS_VIEW_IDS.put(R.id.tv_time, 10);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts. Eleven slots hold the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, NEWS_VIEW_IDS));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 3 bignewsLogo, 1 newsImage, 9 newsChannelName, 8
        // newsChannelLogo, 7 channelContainer, 6 newsDescription, 10 newsTime, 5 newsTitle and 2
        // gradientView. Slot 4 is not passed to the base class.
        super(bindingComponent, root,(ImageView)bindings[3], (ImageView)bindings[1]
                , (TextView)bindings[9], (CircleImageView)bindings[8], (LinearLayout)bindings[7], (TextView)bindings[6]
                , (TextView)bindings[10], (TextView)bindings[5],(View)bindings[2]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ImageView bignews_logo = (ImageView)bindings[3] ;
        TextView bignews_name = (TextView)bindings[4] ;
        CardView newsCard = (CardView)bindings[0];
        // Clears the layout tag on the root card that mapBindings used to find it.
        newsCard.setTag(null);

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
            // Only clears the flag. No values are written to the card's views.
            dirtyFlags = 0L;
        }
    }


}
