/*
 * Holds the nine views of a browser menu as public final fields, so callers can attach handlers
 * without looking views up again. A subclass finds the views and passes them in. The constructor
 * only stores them and hands the component, the root and 0 to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


public abstract class BrowserMenuBaseBinding extends NoVariablesBinding {
    public final LinearLayout addTabButton;
    public final LinearLayout bookmarkButton;
    public final LinearLayout bookmarksButton;
    public final ImageView copyIcon;
    public final LinearLayout historyButton;
    public final LinearLayout privateButton;
    public final ImageView refreshIcon;
    public final LinearLayout shareButton;
    public final LinearLayout rootLayout;

    /**
     * The order of parameters must match the subclass's slot order. Swapping two LinearLayout
     * arguments still compiles but wires the wrong button.
     */
    public  BrowserMenuBaseBinding(Object bindingComponent, View root, LinearLayout addTabButton, LinearLayout bookmarkButton,
                                 LinearLayout bookmarksButton, ImageView copyIcon , LinearLayout historyButton, LinearLayout privateButton,
                                      ImageView refreshIcon,LinearLayout shareButton,LinearLayout rootLayout
    ) {
        super(bindingComponent, root, 0);
        this.addTabButton = addTabButton;
        this.bookmarkButton = bookmarkButton;
        this.bookmarksButton = bookmarksButton;
        this.copyIcon = copyIcon;
        this.historyButton = historyButton;
        this.privateButton = privateButton;
        this.refreshIcon = refreshIcon;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
    }
}
