/*
 * Renders navigation drawer rows from an AppInfo array. Each row shows the item's icon resource,
 * its name and, only when present, its version text.
 */
package app.menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.AppInfo;

import com.sytevio.safe.browser.privatebrowser.R;

public final class NavigationDrawerAdapter extends ArrayAdapter<AppInfo> {
    public Activity activity;
    public AppInfo[] items;
    public int layoutResId = R.layout.navigation_drawer_row;
    
    public NavigationDrawerAdapter(Activity activity, AppInfo[] items) {
        super(activity, R.layout.navigation_drawer_row, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so nothing from an
        // earlier row carries over. For that reason the version view is only ever made visible
        // here; rows without version text keep the visibility set in the layout.
        View itemView = activity.getLayoutInflater().inflate(layoutResId, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageViewIcon);
        TextView textViewName = (TextView) itemView.findViewById(R.id.textViewName);
        TextView textViewVersion = (TextView) itemView.findViewById(R.id.versionInfoText);
        AppInfo app = items[position];
        imageView.setImageResource(app.icon);
        textViewName.setText(app.name);
        // Null and empty versionInfo are treated alike, and both leave the version view untouched.
        if (app.versionInfo != null && !app.versionInfo.equals("")) {
            textViewVersion.setVisibility(View.VISIBLE);
            textViewVersion.setText(app.versionInfo);
        }
        return itemView;
    }
}
