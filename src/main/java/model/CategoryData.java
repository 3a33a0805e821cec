package model;

import java.util.List;

import models.SeeAllMoviesData;

/**
 * The movie categories, stored under "category_data".
 */
public class CategoryData {
    /**
     * Null when the stored JSON has no "categories" field.
     */
    private List<SeeAllMoviesData> categories;

    public List<SeeAllMoviesData> getCategories() {
        return categories;
    }
}
