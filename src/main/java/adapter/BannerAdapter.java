/*
 * Feeds a ViewPager one image page per banner. The pager reads getCount for the number of pages.
 * It calls instantiateItem to build and attach a page and destroyItem to detach it once it scrolls
 * out. Each page loads its picture with Glide and, through MoviesAdapter.openOnClick, opens
 * SingleMovieItemActivity with that banner's data.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.movie.xflix.online.activities.SingleMovieItemActivity;

import java.util.List;

import adapters.MoviesAdapter;
import models.SingleMovieData;

/**
 * The pages of a tab's top banner: each shows one banner's image and opens its details.
 */
public class BannerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<SingleMovieData> banners;

    /**
     * What a tab can hear from its banners; the tabs listen for nothing.
     */
    public interface Listener {
    }

    public BannerAdapter(Activity activity, List<SingleMovieData> banners, Listener listener) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object that instantiateItem returns is the ImageView itself, so an identity
        // comparison is enough to match a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(banners.get(position).getImageUrl()).into(image);
        MoviesAdapter.openOnClick(image, activity, SingleMovieItemActivity.class, banners.get(position));
        // The pager expects instantiateItem to attach the page to the container itself; without
        // this the page stays blank.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
