package models;

/**
 * A language of series, opened in the "see all" grid.
 */
public class SeeAllSeriesData extends SeriesDetails {
}
