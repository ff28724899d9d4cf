/*
 * Binds the more-apps list from the parsed API items. Each row is inflated through data binding,
 * filled with the app's name and logo, and given a click that opens the store. The cap comes from
 * the row count, not from the list, so the items list can hold more than is shown.
 */
package app.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

import java.util.List;

import app.databinding.ItemBaseBinding;
import app.model.ApiResponse;

/**
 * The more-apps list: "horizontal" is the welcome screen's row, capped at welcome_more_app_max,
 * and "vertical" the list screen, capped at more_app_list_max. A tap opens the app's store page.
 */
public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {
    public final Context context;
    public final List<ApiResponse.MoreAppItem> items;
    public final String orientation;

    public AppsAdapter(Context context, List<ApiResponse.MoreAppItem> items, String orientation) {
        this.context = context;
        this.items = items;
        this.orientation = orientation;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new AppViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_apps_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        ApiResponse.MoreAppItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvname)).setText(item.getName());
        // The logo address is imageBaseUrl followed by the item's logo path; the app logo shows
        // until Glide finishes the load.
        Glide.with(context).load(SplashActivity.imageBaseUrl + item.getLogo()).placeholder(R.drawable.app_logo)
                .into((ImageView) holder.binding.appImage);
        // The click keeps this position's item, so a recycled row gets the new item's listener on
        // its next bind.
        holder.itemView.setOnClickListener(view -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + item.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Any orientation other than "horizontal" uses the list cap. For example, 12 items with a
        // cap of 5 show 5 rows, and 3 items with the same cap show 3.
        return Math.min(items.size(), orientation.equals("horizontal") ? SplashActivity.welcomeMoreAppMax : SplashActivity.moreAppListMax);
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemBaseBinding binding;

        public AppViewHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
