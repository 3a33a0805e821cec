package model;

import java.util.List;

import models.SeriesDetails;

/**
 * The series rows of the web series tab, stored under "all_web_series".
 */
public class WebSeriesListData {
    /**
     * Null when the stored JSON has no "series" field.
     */
    private List<SeriesDetails> series;

    public List<SeriesDetails> getSeries() {
        return series;
    }
}
