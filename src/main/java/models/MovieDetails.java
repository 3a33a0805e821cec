package models;

import java.io.Serializable;
import java.util.List;

/**
 * A titled list of movies: a row of the home screen, a language or a category.
 */
public class MovieDetails implements Serializable {
    private String title;
    /**
     * A whole row is passed in an intent extra, so every field must stay Serializable.
     */
    private List<SingleMovieData> movies;

    public String getTitle() {
        return title;
    }

    public List<SingleMovieData> getMovies() {
        return movies;
    }
}
