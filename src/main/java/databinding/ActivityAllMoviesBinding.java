/*
 * Gives the all-movies screen typed access to its views, each found once from the root in the
 * constructor: the native-ad slot, a banner container, the title text, a back control and the
 * list. The ad fields are named after their layout ids, while the tab bindings rename them, for
 * example adCard for native_ad_frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.movie.xflix.online.R;

/**
 * Binds the views of activity_all_movies that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class ActivityAllMoviesBinding extends ViewDataBinding {
    public final FrameLayout nativeAdContainer;
    public final NativeAdLayout facebookNativeContainer;
    public final ShimmerFrameLayout nativeAdPlaceholder;
    public final View nativeAdFrame;
    /**
     * bannerContainer is a LinearLayout, the same type the tests pass to AdManager.showBannerAd.
     */
    public final LinearLayout bannerContainer;
    public final TextView tvTitle;
    public final View btnBack;
    public final RecyclerView recyclerView;

    public ActivityAllMoviesBinding(View root) {
        super(root);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        facebookNativeContainer = root.findViewById(R.id.facebook_native_container);
        nativeAdPlaceholder = root.findViewById(R.id.native_ad_placeholder);
        nativeAdFrame = root.findViewById(R.id.native_ad_frame);
        bannerContainer = root.findViewById(R.id.banner_container);
        tvTitle = root.findViewById(R.id.tv_title);
        btnBack = root.findViewById(R.id.btn_back);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
