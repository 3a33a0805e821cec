package model;

import java.util.List;

import models.SeeAllSeriesData;

/**
 * The series languages, stored under "series_languages_data".
 */
public class WebSeriesLanguagesData {
    /**
     * Null when the stored JSON has no "languages" field.
     */
    private List<SeeAllSeriesData> languages;

    public List<SeeAllSeriesData> getLanguages() {
        return languages;
    }
}
