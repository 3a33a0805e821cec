/*
 * Gives the details screen typed access to the views for one title, each found once from the root
 * in the constructor. These are a banner container, the native-ad slot, the poster, and text
 * fields for title, badge, subtitle, description and details with its label. There are also play
 * and trailer buttons and a back control.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.movie.xflix.online.R;

/**
 * Binds the views of activity_single_movie_item that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class ActivitySingleMovieItemBinding extends ViewDataBinding {
    public final LinearLayout bannerContainer;
    public final FrameLayout nativeAdContainer;
    public final NativeAdLayout facebookNativeContainer;
    public final ShimmerFrameLayout nativeAdPlaceholder;
    public final View nativeAdFrame;
    /**
     * SingleMovieData has a getter for each of these: image URL, title, badge text, subtitle,
     * description and details.
     */
    public final ImageView ivPoster;
    public final TextView tvTitle;
    public final TextView tvBadge;
    public final TextView tvSubtitle;
    public final TextView tvDescription;
    public final TextView tvDetailsLabel;
    public final TextView tvDetails;
    /**
     * Play and trailer are typed Button, so btn_play and btn_trailer must be Buttons, while
     * btn_back, a plain View, may be any view.
     */
    public final Button btnPlay;
    public final Button btnTrailer;
    public final View btnBack;

    public ActivitySingleMovieItemBinding(View root) {
        super(root);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        facebookNativeContainer = root.findViewById(R.id.facebook_native_container);
        nativeAdPlaceholder = root.findViewById(R.id.native_ad_placeholder);
        nativeAdFrame = root.findViewById(R.id.native_ad_frame);
        ivPoster = root.findViewById(R.id.iv_poster);
        tvTitle = root.findViewById(R.id.tv_title);
        tvBadge = root.findViewById(R.id.tv_badge);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        tvDescription = root.findViewById(R.id.tv_description);
        tvDetailsLabel = root.findViewById(R.id.tv_details_label);
        tvDetails = root.findViewById(R.id.tv_details);
        btnPlay = root.findViewById(R.id.btn_play);
        btnTrailer = root.findViewById(R.id.btn_trailer);
        btnBack = root.findViewById(R.id.btn_back);
    }
}
