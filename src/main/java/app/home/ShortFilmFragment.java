/*
 * Builds the short film tab like the movies tab, from two cached JSON strings: the shared top
 * banner data, from which it takes the short film banners, and the film list under all_short_film.
 * A self-reposting Runnable on the fragment's Handler advances the banner pager every 4 seconds
 * until onDestroyView clears that Handler. Films are flattened with "Ad" marker strings into one
 * list for MovieAdapter, and an empty list hides the recycler.
 */
package app.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.ShortFilmBannerAdapter;

import binding.ShortFilmBinding;

import model.BannerData;
import model.MovieListData;

import adapter.MovieAdapter;

import json.JsonParser;

import com.movie.xflix.online.R;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;

public class ShortFilmFragment extends Fragment {

    ShortFilmBinding binding;
    /**
     * Created per view; the banner loop posts only to this handler, which onDestroyView clears.
     */
    Handler handler;
    /**
     * Not reset in onCreateView, so a recreated view resumes the banner cycle where the old one
     * stopped.
     */
    int bannerIndex = 0;
    /**
     * Films mixed with "Ad" marker strings, the list MovieAdapter shows.
     */
    ArrayList<Object> items = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shortfilm, container, false);

        handler = new Handler();

        AdManager.showNativeAd(getActivity(), binding.nativeAdContainer, R.layout.native_ad_150, binding.facebookAdContainer, R.layout.facebook_native_top, binding.adPlaceholder,
                binding.adCard, 0);


        if (getActivity() != null) {

            // Same top_banner_data string as the other tabs; only its short film banners are used
            // here.
            BannerData banner = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("top_banner_data"), BannerData.class);

            ShortFilmBannerAdapter bannerAdapter = new ShortFilmBannerAdapter(getActivity(), banner.getShortFilmBanners(), new ShortFilmBannerAdapter.Listener() {});

            // Advance the top banner every 4 seconds
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Counts up to the last banner before wrapping to 0, so with 3 banners the
                    // sequence is 1, 2, 0, 1.
                    bannerIndex = (bannerIndex >= banner.getShortFilmBanners().size() - 1) ? 0 : bannerIndex + 1;
                    // An empty banner list makes the bound -1, so the index stays at 0.
                    binding.bannerPager.setCurrentItem(bannerIndex);
                    // Re-posts itself every 4000 ms until onDestroyView removes the callback.
                    handler.postDelayed(this, 4000);
                }
            });

            binding.bannerPager.setAdapter(bannerAdapter);

            binding.bannerIndicator.setViewPager(binding.bannerPager);

            //-------------------All Short Films-------------------------

            MovieListData movies = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("all_short_film"), MovieListData.class);

            // Unlike the movies tab, items is replaced only when there are films; with none, the
            // field keeps whatever an earlier view built.
            if (movies.getMovies().size() > 0) {
                items = new ArrayList<>();

                // An ad slot goes before every second film
                for (int i = 0; i < movies.getMovies().size(); i++) {
                    // Four films f0 to f3 give f0, f1, Ad, f2, f3.
                    if (i != 0 && (i % 2 == 0)) {
                        items.add("Ad");
                    }
                    items.add(movies.getMovies().get(i));
                }

                MovieAdapter adapter = new MovieAdapter(getActivity(), items);
                LinearLayoutManager dataManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.shortFilmsRecycler.setLayoutManager(dataManager);
                binding.shortFilmsRecycler.setAdapter(adapter);
            } else {
                // No films means no adapter and a hidden list; the banners still show.
                binding.shortFilmsRecycler.setVisibility(View.GONE);
            }
        }


        // Returned even when no activity was attached, in which case only the ad request ran.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the banner loop, which would otherwise keep this view and run beside a new one.
        handler.removeCallbacksAndMessages(null);
    }

}
