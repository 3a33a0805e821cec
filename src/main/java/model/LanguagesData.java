package model;

import java.util.List;

import models.SeeAllMoviesData;

/**
 * The movie languages, stored under "movie_languages_data".
 */
public class LanguagesData {
    /**
     * Null when the stored JSON has no "languages" field.
     */
    private List<SeeAllMoviesData> languages;

    public List<SeeAllMoviesData> getLanguages() {
        return languages;
    }
}
