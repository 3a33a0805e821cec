/*
 * Finds the profile tab's views once, in the constructor: four native-ad slots and four buttons
 * for privacy policy, rating, sharing and terms. The buttons are typed as plain View, so any view
 * type works at those ids. A field is null if the layout lacks its id.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.movie.xflix.online.R;

/**
 * Binds the views of fragment_profile that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class ProfileBinding extends ViewDataBinding {
    public final FrameLayout nativeAdContainer;
    public final NativeAdLayout facebookAdContainer;
    public final ShimmerFrameLayout adPlaceholder;
    public final View adCard;
    public final View privacyPolicyButton;
    public final View rateButton;
    public final View shareButton;
    public final View termsButton;

    public ProfileBinding(View root) {
        super(root);
        // The ad ids are the same as in native_ad_block, which MoviesAdapter inflates for its ad
        // rows.
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        facebookAdContainer = root.findViewById(R.id.facebook_native_container);
        adPlaceholder = root.findViewById(R.id.native_ad_placeholder);
        adCard = root.findViewById(R.id.native_ad_frame);
        privacyPolicyButton = root.findViewById(R.id.privacy_policy_button);
        rateButton = root.findViewById(R.id.rate_button);
        shareButton = root.findViewById(R.id.share_button);
        termsButton = root.findViewById(R.id.terms_button);
    }
}
