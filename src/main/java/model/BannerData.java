/*
 * Gson fills the three private lists by field name; a list the JSON leaves out stays null, so
 * callers get null rather than an empty list.
 */
package model;

import java.util.List;

import models.SingleMovieData;

/**
 * The top banners of the three tabs, stored under "top_banner_data".
 */
public class BannerData {
    private List<SingleMovieData> movieBanners;
    private List<SingleMovieData> shortFilmBanners;
    private List<SingleMovieData> webSeriesBanners;

    public List<SingleMovieData> getMovieBanners() {
        return movieBanners;
    }

    public List<SingleMovieData> getShortFilmBanners() {
        return shortFilmBanners;
    }

    public List<SingleMovieData> getWebSeriesBanners() {
        return webSeriesBanners;
    }
}
