/*
 * Holds the web series tab's views, each looked up once from the root in the constructor: the
 * native-ad slot, the banner pager with its indicator, the series list and the languages list.
 * This binding and MoviesBinding are the two that look up the id languages_recycler.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.movie.xflix.online.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views of fragment_webseries that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class WebSeriesBinding extends ViewDataBinding {
    public final FrameLayout nativeAdContainer;
    public final NativeAdLayout facebookAdContainer;
    public final ShimmerFrameLayout adPlaceholder;
    public final View adCard;
    public final ViewPager bannerPager;
    public final CircleIndicator bannerIndicator;
    public final RecyclerView seriesRecycler;
    public final RecyclerView languagesRecycler;

    /**
     * The constructor must be given the inflated fragment_webseries root, since each lookup
     * searches only the views under it.
     */
    public WebSeriesBinding(View root) {
        super(root);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        facebookAdContainer = root.findViewById(R.id.facebook_native_container);
        adPlaceholder = root.findViewById(R.id.native_ad_placeholder);
        adCard = root.findViewById(R.id.native_ad_frame);
        bannerPager = root.findViewById(R.id.banner_pager);
        bannerIndicator = root.findViewById(R.id.banner_indicator);
        seriesRecycler = root.findViewById(R.id.series_recycler);
        languagesRecycler = root.findViewById(R.id.languages_recycler);
    }
}
