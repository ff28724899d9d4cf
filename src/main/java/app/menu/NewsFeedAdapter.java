/*
 * Feeds a RecyclerView from a mixed list in which Post entries become news cards and null entries
 * become ad slots. onCreateViewHolder inflates the ad or news layout by view type, and
 * onBindViewHolder then does one of two things. It fills the ad container through the AdManager
 * provider chosen for the configured scroll ad type, or it binds the post's title, description,
 * relative age and images. When online, each ad bind shows an ad, sets the matching AdManager
 * provider field back to "ADMOB" and requests the next AdMob ad, so that provider state is shared
 * by every ad slot. Tapping a post image goes through ItemClickListener type 0.
 */
package app.menu;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.databinding.AdContainerBaseBinding;
import app.databinding.NewsItemBaseBinding;
import app.model.Post;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import config.AdConfig;

/**
 * Feed of posts in which null entries are ad slots. Binding goes through the two shared binding
 * fields, which each bind points at the bound holder's views.
 */
public final class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Loaded into the logo view of every news card, whatever the post.
     */
    public String defaultFaviconUrl = "https://feed.example/images/favicon.png";
    public int adCounter = 0;
    /**
     * Set by NewsViewHolder's constructor and again on each news bind, so it points at the most
     * recently created or bound card.
     */
    public NewsItemBaseBinding newsBinding;
    public AdContainerBaseBinding squareAdsBinding;
    /**
     * Elements are Post objects or null; these are the rows the adapter shows, ad slots included.
     */
    public ArrayList items = new ArrayList<>();
    public ArrayList posts = new ArrayList<>();

    @Override
    public int getItemCount() {


        // The count includes ad slots, because each null entry is an item of its own.
        return items.size();
    }

    // A null entry marks an ad slot
    @Override
    public int getItemViewType(int position) {
        // Posts get view type 1 and ad slots get 0. onCreateViewHolder and onBindViewHolder both
        // switch on these numbers.
        return items.get(position) != null ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so inserting or removing an entry changes the id of every
        // item after it.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recycling is turned off, so each bound position gets a holder created for it; the shared
        // binding field is pointed at that holder's views before binding.
        holder.setIsRecyclable(false);
        // Type 0 is an ad slot, which returns early. The Post cast below is reached only for type
        // 1.
        if (holder.getItemViewType() == 0) {
            // getBinding returns the binding that SquareAdsViewHolder's constructor attached to
            // this itemView. Assigning it also repoints the shared squareAdsBinding field.
            AdContainerBaseBinding adContainerBaseBinding = this.squareAdsBinding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
            Activity context = this.activity;
            FrameLayout frameLayout = adContainerBaseBinding.adContainer;
            TextView textView = adContainerBaseBinding.placeholderText;
            // Offline, the placeholder text is hidden and no ad is shown or requested.
            if (AdManager.isNetworkConnected(context)) {
                // Each scroll ad type reads its own provider field in AdManager. A value matching
                // none of the named types falls through to the final branch, which behaves like
                // the inline adaptive banner.
                if (AdConfig.scrollAdType.equals("ADMOB_BANNER_300X250")) {
                    frameLayout.setVisibility(View.VISIBLE);
                    if (AdManager.banner300ScrollProvider.equals("ADMOB")) {
                        AdManager.showAdmobBanner300Ad(frameLayout, textView, "asbScroll");
                    } else if (AdManager.banner300ScrollProvider.equals("APPLOVIN")) {
                        AdManager.showApplovinMrecAd(frameLayout, textView);
                    } else if (AdManager.banner300ScrollProvider.equals("ADCOLONY")) {
                        AdManager.showAdColonyBanner300Ad(frameLayout, textView);
                    } else if (AdManager.banner300ScrollProvider.equals("INMOBI")) {
                        AdManager.showInmobiBanner300Ad(frameLayout, textView);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    // After showing, the provider goes back to "ADMOB" and a new AdMob banner is
                    // loaded under the same "asbScroll" key. The next ad slot therefore starts
                    // from AdMob unless other code changes the field first.
                    AdManager.banner300ScrollProvider = "ADMOB";
                    AdManager.loadAdmobBanner300(context, MyApplication.getPref("banner_300x250_scroll"), "asbScroll");

                } else if (AdConfig.scrollAdType.equals("ADMOB_NATIVE")) {
                    frameLayout.setVisibility(View.VISIBLE);
                    if (AdManager.nativeAsnScrollProvider.equals("ADMOB")) {
                        AdManager.showAdmobNativeAd(context, frameLayout, textView, "asnScroll");
                    } else if (AdManager.nativeAsnScrollProvider.equals("APPLOVIN")) {
                        AdManager.showApplovinNativeAd(frameLayout, textView, "asnScroll");
                        // Only this APPLOVIN path also requests a fresh AppLovin native for
                        // "asnScroll", in addition to the AdMob request that follows.
                        AdManager.loadApplovinNative(context, MyApplication.getPref("applovin_native"), "asnScroll");
                    } else if (AdManager.nativeAsnScrollProvider.equals("INMOBI")) {
                        AdManager.showInmobiNativeAd(context, frameLayout, textView, "asnScroll");
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    AdManager.nativeAsnScrollProvider = "ADMOB";
                    AdManager.loadAdmobNative(context, MyApplication.getPref("native_scroll"), "asnScroll");

                } else if (AdConfig.scrollAdType.equals("ADMOB_NATIVE_SMALL")) {
                    // Unlike the banner and ADMOB_NATIVE branches, the small native and news
                    // native branches never set the container visible here.
                    if (AdManager.nativeAnSmallScrollProvider.equals("ADMOB")) {
                        AdManager.showAdmobNativeAd(context, frameLayout, textView, "anSmallScroll");
                    } else if (AdManager.nativeAnSmallScrollProvider.equals("APPLOVIN")) {
                        AdManager.showApplovinNativeAd(frameLayout, textView, "anSmallScroll");
                    } else if (AdManager.nativeAnSmallScrollProvider.equals("INMOBI")) {
                        AdManager.showInmobiNativeAd(context, frameLayout, textView, "anSmallScroll");
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    AdManager.nativeAnSmallScrollProvider = "ADMOB";
                    AdManager.loadAdmobNative(context, MyApplication.getPref("native_small_scroll"), "anSmallScroll");

                } else if (AdConfig.scrollAdType.equals("ADMOB_NATIVE_NEWS")) {
                    if (AdManager.nativeAnNewsProvider.equals("ADMOB")) {
                        AdManager.showAdmobNativeAd(context, frameLayout, textView, "anNews");
                    } else if (AdManager.nativeAnNewsProvider.equals("APPLOVIN")) {
                        AdManager.showApplovinNativeAd(frameLayout, textView, "anNews");
                    } else if (AdManager.nativeAnNewsProvider.equals("INMOBI")) {
                        AdManager.showInmobiNativeAd(context, frameLayout, textView, "anNews");
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    AdManager.nativeAnNewsProvider = "ADMOB";
                    AdManager.loadAdmobNative(context, MyApplication.getPref("native_news"), "anNews");

                } else if (AdConfig.scrollAdType.equals("ADMOB_BANNER_INLINE_ADAPTIVE")) {
                    frameLayout.setVisibility(View.VISIBLE);
                    if (AdManager.banner300AiaScrollProvider.equals("ADMOB")) {
                        AdManager.showAdmobCachedBanner(frameLayout, textView);
                    } else if (AdManager.banner300AiaScrollProvider.equals("APPLOVIN")) {
                        AdManager.showApplovinMrecAd(frameLayout, textView);
                    } else if (AdManager.banner300AiaScrollProvider.equals("ADCOLONY")) {
                        AdManager.showAdColonyBanner300Ad(frameLayout, textView);
                    } else if (AdManager.banner300AiaScrollProvider.equals("INMOBI")) {
                        AdManager.showInmobiBanner300Ad(frameLayout, textView);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    AdManager.banner300AiaScrollProvider = "ADMOB";
                    AdManager.loadAdmobInlineBanner(context, MyApplication.getPref("banner_inline_adaptive_scroll"));
                } else {
                    // This fallback repeats the inline adaptive steps for any other scroll ad type
                    // value.
                    frameLayout.setVisibility(View.VISIBLE);
                    if (AdManager.banner300AiaScrollProvider.equals("ADMOB")) {
                        AdManager.showAdmobCachedBanner(frameLayout, textView);
                    } else if (AdManager.banner300AiaScrollProvider.equals("APPLOVIN")) {
                        AdManager.showApplovinMrecAd(frameLayout, textView);
                    } else if (AdManager.banner300AiaScrollProvider.equals("ADCOLONY")) {
                        AdManager.showAdColonyBanner300Ad(frameLayout, textView);
                    } else if (AdManager.banner300AiaScrollProvider.equals("INMOBI")) {
                        AdManager.showInmobiBanner300Ad(frameLayout, textView);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    AdManager.banner300AiaScrollProvider = "ADMOB";
                    AdManager.loadAdmobInlineBanner(context, MyApplication.getPref("banner_inline_adaptive_scroll"));
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            return;
        }
        // News path: the entry at a type-1 position is non-null, so the cast always yields a Post.
        Post post = (Post) items.get(position);
        newsBinding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        // The author is optional. The channel row and its avatar are filled only when one is
        // present.
        if (post.getCustom().getAuthor() != null) {
            newsBinding.channelContainer.setVisibility(View.VISIBLE);
            newsBinding.newsChannelName.setText(post.getCustom().getAuthor().getName());
        }
        // Title and content are rendered HTML strings, converted to styled text before display.
        newsBinding.newsTitle.setText(Html.fromHtml(post.getTitle().getRendered()));
        newsBinding.newsDescription.setText(Html.fromHtml(post.getContent().getRendered()));


        String dateStr = post.getDate();
        String timeAgo = null;
            try {
                String givenDate = dateStr;

                // The pattern has no zone field, so the date is read in the device's default time
                // zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date pasDate = formatter.parse(givenDate);
                // A date in the future gives a negative difference, which is below 60 and so shows
                // as negative seconds.
                long timeDiff = new Date().getTime() - pasDate.getTime();

                long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff);
                long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);
                long elapsedHours = TimeUnit.MILLISECONDS.toHours(timeDiff);
                long elapsedDays = TimeUnit.MILLISECONDS.toDays(timeDiff);

                // Each unit is truncated, with months counted as 30 days and years as 360. For
                // example, 5400 seconds gives 90 minutes and 1 hour, so "1 Hours Ago"; 20 days
                // gives "2 Week Ago"; 45 days gives "1 Months Ago"; 400 days gives "1 Years Ago".
                if (elapsedSeconds < 60) {
                    timeAgo = elapsedSeconds + " Seconds Ago";
                } else if (elapsedMinutes < 60) {
                    timeAgo = elapsedMinutes + " Minutes Ago";
                } else if (elapsedHours < 24) {
                    timeAgo = elapsedHours + " Hours Ago";
                } else if (elapsedDays >= 7) {
                    if (elapsedDays > 360) {
                        timeAgo = elapsedDays / 360 + " Years Ago";
                    } else if (elapsedDays > 30) {
                        timeAgo = elapsedDays / 30 + " Months Ago";
                    } else {
                        timeAgo = elapsedDays / 7 + " Week Ago";
                    }
                } else if (elapsedDays < 7) {
                    timeAgo = elapsedDays + " Days Ago";
                }
            } catch (ParseException e) {
                // On a parse failure timeAgo stays null, and setText(null) leaves the time view
                // blank.
                e.printStackTrace();
            }
        newsBinding.newsTime.setText(timeAgo);
        // Images are center-cropped with 16-pixel rounded corners. Glide ties each load to the
        // activity's lifecycle.
        Glide.with(activity).asDrawable().load(post.getCustom().getFeaturedImage()).transform(new CenterCrop(), new RoundedCorners(16)).into(newsBinding.newsImage);
        Glide.with(activity).asDrawable().load(defaultFaviconUrl).transform(new CenterCrop(), new RoundedCorners(16)).into(newsBinding.bignewsLogo);
        if (post.getCustom().getAuthor() != null) {
            Glide.with(activity).asDrawable().load(post.getCustom().getAuthor().getAvatar()).transform(new CenterCrop(), new RoundedCorners(16)).into(newsBinding.newsChannelLogo);
        }
        // Only the image is clickable. The listener opens the post's link after an interstitial
        // ad.
        newsBinding.newsImage.setOnClickListener(new ItemClickListener(this, post, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 gets the ad container layout; every other type gets the news card layout.
        if (viewType == 0) {
            return new SquareAdsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.include_squre_ads, viewGroup, false));
        }
        return new NewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item, viewGroup, false));
    }

    /**
     * Each constructor binds the inflated view with data binding. This stores the binding on the
     * view for getBinding in onBindViewHolder, and also sets the shared field.
     */
    public final class SquareAdsViewHolder extends RecyclerView.ViewHolder {
        public SquareAdsViewHolder(View view) {
            super(view);
            squareAdsBinding = (AdContainerBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        }
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsViewHolder(View view) {
            super(view);
            newsBinding = (NewsItemBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        }
    }
}
