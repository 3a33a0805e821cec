/*
 * Looks up the language screen's views once from the root: the native-ad slot, the Next button and
 * the container for the language choices. A field is null if activity_select_language lacks its
 * id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.movie.xflix.online.R;

/**
 * Binds the views of activity_select_language that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class ActivitySelectLanguageBinding extends ViewDataBinding {
    public final FrameLayout nativeAdContainer;
    public final NativeAdLayout facebookNativeContainer;
    public final ShimmerFrameLayout nativeAdPlaceholder;
    public final View nativeAdFrame;
    public final Button btnNext;
    public final LinearLayout languageContainer;

    public ActivitySelectLanguageBinding(View root) {
        super(root);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        facebookNativeContainer = root.findViewById(R.id.facebook_native_container);
        nativeAdPlaceholder = root.findViewById(R.id.native_ad_placeholder);
        nativeAdFrame = root.findViewById(R.id.native_ad_frame);
        // btnNext is typed Button, so the view at btn_next must be a Button or a subclass, or this
        // assignment throws ClassCastException.
        btnNext = root.findViewById(R.id.btn_next);
        languageContainer = root.findViewById(R.id.language_container);
    }
}
