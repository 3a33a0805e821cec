package models;

import java.io.Serializable;

/**
 * One title: a movie, a short film, an episode or a banner. Subtitle and details are read as
 * non-null, so they default to empty when the JSON leaves them out.
 */
public class SingleMovieData implements Serializable {
    /**
     * The whole object travels in the "movie" extra, so every field must stay Serializable.
     */
    private String title;
    private String imageUrl;
    private String videoUrl;
    private String trailerUrl;
    private String badgeText;
    private String description;
    /**
     * The initializer holds only when the JSON omits the field. An explicit JSON null still sets
     * the field to null.
     */
    private String subtitle = "";
    private String details = "";

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetails() {
        return details;
    }
}
