package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.movie.xflix.online.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds the views of activity_player that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class ActivityPlayerBinding extends ViewDataBinding {
    public final YouTubePlayerView youtubePlayerView;
    /**
     * Typed as View, so the layout may use any kind of view for the loading state.
     */
    public final View loadingView;

    public ActivityPlayerBinding(View root) {
        super(root);
        youtubePlayerView = root.findViewById(R.id.youtube_player_view);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
