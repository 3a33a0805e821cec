/*
 * Builds the web series tab from cached JSON strings: the web series banners from the shared top
 * banner data, the series list under all_web_series and the languages under series_languages_data.
 * A self-reposting Runnable on the fragment's Handler moves the banner pager every 4 seconds until
 * onDestroyView clears that Handler. Series are flattened with "Ad" marker strings into one list
 * for WebSeriesAdapter, and an empty list hides only the series recycler.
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

import adapter.WebSeriesBannerAdapter;

import binding.WebSeriesBinding;

import model.BannerData;
import model.WebSeriesLanguagesData;
import model.WebSeriesListData;

import adapter.WebSeriesAdapter;
import adapter.WebSeriesLanguageAdapter;

import json.JsonParser;

import com.movie.xflix.online.R;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;

public class WebSeriesFragment extends Fragment {

    WebSeriesBinding binding;
    /**
     * Created anew per view so onDestroyView can cancel the banner loop by clearing it.
     */
    Handler handler;
    /**
     * Last banner position the loop requested; kept across view recreation because onCreateView
     * never resets it.
     */
    int bannerIndex = 0;
    /**
     * Series mixed with "Ad" marker strings for WebSeriesAdapter.
     */
    ArrayList<Object> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webseries, container, false);

        handler = new Handler();

        AdManager.showNativeAd(getActivity(), binding.nativeAdContainer, R.layout.native_ad_150, binding.facebookAdContainer, R.layout.facebook_native_top, binding.adPlaceholder,
                binding.adCard, 0);

        if (getActivity() != null) {

            // The same top_banner_data key feeds all three browsing tabs; this one takes
            // getWebSeriesBanners.
            BannerData banner = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("top_banner_data"), BannerData.class);

            WebSeriesBannerAdapter bannerAdapter = new WebSeriesBannerAdapter(getActivity(), banner.getWebSeriesBanners(), new WebSeriesBannerAdapter.Listener() {});

            // Advance the top banner every 4 seconds
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs from 0 up to the last banner, then wraps; with 3 banners the pager is
                    // asked for 1, 2, 0.
                    bannerIndex = (bannerIndex >= banner.getWebSeriesBanners().size() - 1) ? 0 : bannerIndex + 1;
                    // With no web series banners the bound is -1 and the index stays at 0.
                    binding.bannerPager.setCurrentItem(bannerIndex);
                    // Reschedules itself every 4000 ms; the loop keeps referencing this binding
                    // until onDestroyView removes the handler callbacks.
                    handler.postDelayed(this, 4000);
                }
            });

            binding.bannerPager.setAdapter(bannerAdapter);

            binding.bannerIndicator.setViewPager(binding.bannerPager);

            //-------------------Series Data-------------------------

            WebSeriesListData series = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("all_web_series"), WebSeriesListData.class);

            // items is replaced only when series exist; otherwise the field keeps the last list
            // built.
            if (series.getSeries().size() > 0) {
                items = new ArrayList<>();

                // An ad slot goes before every second series
                for (int i = 0; i < series.getSeries().size(); i++) {
                    // Three series s0 to s2 give s0, s1, Ad, s2.
                    if (i != 0 && (i % 2 == 0)) {
                        items.add("Ad");
                    }
                    items.add(series.getSeries().get(i));
                }

                // WebSeriesAdapter receives the same mixed shape of models and "Ad" strings that
                // MovieAdapter gets in the other tabs.
                WebSeriesAdapter webSeriesAdapter = new WebSeriesAdapter(getActivity(), items);
                LinearLayoutManager dataManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.seriesRecycler.setLayoutManager(dataManager);
                binding.seriesRecycler.setAdapter(webSeriesAdapter);
            } else {
                binding.seriesRecycler.setVisibility(View.GONE);
            }

            //----------------------Languages Data------------------------

            WebSeriesLanguagesData languages = new JsonParser().fromJson(AppPreferences.getInstance(getActivity()).getString("series_languages_data"), WebSeriesLanguagesData.class);

            // Languages are parsed whether or not the series list was empty, so the language row
            // still appears when the series recycler is hidden.
            WebSeriesLanguageAdapter languageAdapter = new WebSeriesLanguageAdapter(getActivity(), languages.getLanguages());

            LinearLayoutManager languagesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.languagesRecycler.setLayoutManager(languagesLayoutManager);
            binding.languagesRecycler.setAdapter(languageAdapter);

        }

        // Returned even with no activity attached, when only the ad request ran.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the banner loop, which would otherwise keep this view and run beside a new one.
        handler.removeCallbacksAndMessages(null);
    }

}
