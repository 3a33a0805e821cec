package model;

import java.util.List;

import models.MovieDetails;

/**
 * The movie rows of a tab, stored under "all_movie_data" and "all_short_film".
 */
public class MovieListData {
    /**
     * Null when the stored JSON has no "movies" field.
     */
    private List<MovieDetails> movies;

    public List<MovieDetails> getMovies() {
        return movies;
    }
}
