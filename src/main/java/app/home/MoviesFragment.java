/*
 * Builds the movies home tab from JSON strings cached in AppPreferences: each onCreateView parses
 * the top banners, movie languages, categories and full movie list, and hands each to its own
 * adapter. A self-reposting Runnable on the fragment's Handler moves the banner pager every 4
 * seconds, and onDestroyView clears that Handler so the loop ends with the view. The movie list is
 * flattened into one Object list where the string "Ad" sits between movies, and MovieAdapter
 * receives that mixed list.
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

import binding.MoviesBinding;

import model.LanguagesData;
import model.BannerData;
import model.MovieListData;
import model.CategoryData;

import adapter.MovieAdapter;
import adapter.BannerAdapter;
import adapter.LanguageAdapter;
import adapter.CategoryAdapter;

import json.JsonParser;

import com.movie.xflix.online.R;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;

public class MoviesFragment extends Fragment {

    /**
     * Set anew in each onCreateView; the banner Runnable reads it on every tick, so it must be
     * assigned before the loop starts.
     */
    MoviesBinding binding;
    /**
     * Created per view in onCreateView and cleared in onDestroyView; it holds every pending post
     * of the banner loop.
     */
    Handler handler;
    /**
     * Last pager position the banner loop asked for; onCreateView does not reset it, so a
     * recreated view continues from the previous index.
     */
    int bannerIndex = 0;

    /**
     * Mixed list of movie models and "Ad" marker strings handed to MovieAdapter; replaced in
     * onCreateView before it is filled.
     */
    ArrayList<Object> items = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movies, container, false);

        handler = new Handler();
        // Requested on every view creation, outside the getActivity check, with the same layouts
        // and containers the other home tabs use.
        AdManager.showNativeAd(getActivity(), binding.nativeAdContainer, R.layout.native_ad_150, binding.facebookAdContainer, R.layout.facebook_native_top, binding.adPlaceholder, binding.adCard, 0);


        if (getActivity() != null) {

            // Read from the preference string under top_banner_data; the short film and web series
            // tabs parse the same key and take their own list from BannerData.
            BannerData banner = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("top_banner_data"), BannerData.class);

            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), banner.getMovieBanners(), new BannerAdapter.Listener() {});

            // Advance the top banner every 4 seconds
            getActivity().runOnUiThread(new Runnable() {
                // onCreateView runs on the main thread, so runOnUiThread executes the first tick
                // at once, before setAdapter below; later ticks come from the handler.
                @Override
                public void run() {
                    // Counts 0 through the last banner before wrapping, so with 3 banners the
                    // pager is asked for items 1, 2, 0, 1 and so on.
                    bannerIndex = (bannerIndex >= banner.getMovieBanners().size() - 1) ? 0 : bannerIndex + 1;
                    // With an empty banner list the bound is -1, so the index stays at 0 on every
                    // tick.
                    binding.bannerPager.setCurrentItem(bannerIndex);
                    // Re-posts itself on the same handler every 4000 ms until onDestroyView
                    // removes the callback.
                    handler.postDelayed(this, 4000);
                }
            });

            binding.bannerPager.setAdapter(bannerAdapter);

            //-------------------Languages Data----------------------

            LinearLayoutManager languagesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.languagesRecycler.setLayoutManager(languagesLayoutManager);

            binding.bannerIndicator.setViewPager(binding.bannerPager);

            // Language chips come from the string under movie_languages_data and fill a horizontal
            // row.
            LanguagesData languages = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("movie_languages_data"), LanguagesData.class);

            LanguageAdapter languageAdapter = new LanguageAdapter(getActivity(), languages.getLanguages());

            binding.languagesRecycler.setAdapter(languageAdapter);

            //------------------Category Data---------------------

            CategoryData categories = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("category_data"), CategoryData.class);

            // Categories, parsed from category_data, get a horizontal row of their own.
            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), categories.getCategories());

            LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.categoriesRecycler.setLayoutManager(categoryLayoutManager);

            binding.categoriesRecycler.setAdapter(categoryAdapter);

            //-------------------All Movies-------------------------

            MovieListData movies = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("all_movie_data"), MovieListData.class);
            // Cleared before filling so a recreated view does not append to the list the previous
            // view built.
            items = new ArrayList<>();

            // An empty movie list hides the recycler instead of attaching an adapter.
            if (movies.getMovies().size() > 0) {

                // An ad slot goes before every second movie
                for (int i = 0; i < movies.getMovies().size(); i++) {
                    // Five movies m0 to m4 give m0, m1, Ad, m2, m3, Ad, m4: a marker precedes each
                    // even index above zero.
                    if (i != 0 && (i % 2 == 0)) {
                        items.add("Ad");
                    }
                    items.add(movies.getMovies().get(i));
                }

                MovieAdapter adapter = new MovieAdapter(getActivity(), items);
                LinearLayoutManager dataManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.moviesRecycler.setLayoutManager(dataManager);
                binding.moviesRecycler.setAdapter(adapter);
            } else {
                binding.moviesRecycler.setVisibility(View.GONE);
            }
        }

        // Returned whether or not the activity was present; without it only the ad request has
        // run.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the banner loop, which would otherwise keep this view and run beside a new one.
        handler.removeCallbacksAndMessages(null);
    }

}
