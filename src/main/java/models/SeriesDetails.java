package models;

import java.io.Serializable;
import java.util.List;

/**
 * A titled list of series: a row of the web series tab or a language.
 */
public class SeriesDetails implements Serializable {
    private String title;
    /**
     * A whole row is passed in an intent extra, so every field must stay Serializable.
     */
    private List<SingleMovieData> series;

    public String getTitle() {
        return title;
    }

    public List<SingleMovieData> getSeries() {
        return series;
    }
}
