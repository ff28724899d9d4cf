/*
 * Holds the four views of a search bar that callers need: the home button, the search card, the
 * text input and the root layout. These are stored as public final fields by a constructor that
 * only assigns them and passes the component, root and 0 to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public abstract class SearchBarBaseBinding extends NoVariablesBinding {

    public final ImageView homeButton;
    public final CardView searchCard;
    public final EditText searchInput;
    public final RelativeLayout rootLayout;


    /**
     * A subclass must pass views in this exact order.
     */
    public SearchBarBaseBinding(Object bindingComponent, View root, ImageView homeButton , CardView searchCard
            ,EditText searchInput,RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, 0);
        this.homeButton = homeButton;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;

    }
}
