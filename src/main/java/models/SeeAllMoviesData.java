package models;

/**
 * A language or a category of movies, opened in the "see all" grid.
 */
public class SeeAllMoviesData extends MovieDetails {
}
