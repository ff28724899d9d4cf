/*
 * Holds the nine views of a news card as public final fields that subclasses fill in through the
 * constructor. The fields are stored as given and never reassigned. The parent receives the
 * component, the root and NO_FLAGS.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewsItemBaseBinding extends NoVariablesBinding {
    /**
     * Passed as the third argument to NoVariablesBinding.
     */
    public static final int NO_FLAGS = 0;
    public final ImageView bignewsLogo;
    public final ImageView newsImage;
    public final TextView newsChannelName;
    public final CircleImageView newsChannelLogo;
    public final LinearLayout channelContainer;
    public final TextView newsDescription;
    public final TextView newsTime;
    public final TextView newsTitle;
    public final View gradientView;

    /**
     * Parameter order decides which view each field gets. Two TextView or ImageView arguments
     * passed in the wrong order would compile but swap the fields.
     */
    public NewsItemBaseBinding(Object bindingComponent, View root, ImageView bignewsLogo, ImageView newsImage,
                                  TextView newsChannelName, CircleImageView newsChannelLogo, LinearLayout channelContainer, TextView newsDescription,
                                  TextView newsTime, TextView newsTitle, View gradientView) {
        super(bindingComponent, root, NO_FLAGS);
        this.bignewsLogo = bignewsLogo;
        this.newsImage = newsImage;
        this.newsChannelName = newsChannelName;
        this.newsChannelLogo = newsChannelLogo;
        this.channelContainer = channelContainer;
        this.newsDescription = newsDescription;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
       // gradientView is typed as a plain View, so any view class in that slot is accepted.
       this.gradientView = gradientView;
    }
}
