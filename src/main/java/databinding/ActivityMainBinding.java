package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.movie.xflix.online.R;

/**
 * Binds the views of activity_main that the code uses. The layout's root names this class in its
 * android:tag.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final ChipNavigationBar chipNavigation;

    /**
     * The root must contain a ChipNavigationBar with the id chip_navigation, or the field is null.
     */
    public ActivityMainBinding(View root) {
        super(root);
        chipNavigation = root.findViewById(R.id.chip_navigation);
    }
}
