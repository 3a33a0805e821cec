package com.movie.xflix.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;
import com.movie.xflix.online.activities.MainActivity;
import com.movie.xflix.online.activities.SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts each test from the launcher, so the data file's values are stored as the app stores them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SplashActivity splash;

    @Before
    public void startFromLauncher() throws Exception {
        // Clears the static instance field before the launcher runs, so each test starts from the
        // values the launcher stores and not from an object an earlier test built.
        Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Static fields survive between tests in one JVM, so the interstitial count is set back to
        // zero by hand.
        AdManager.interstitialCounter = 0;
        // setup() takes the launcher through create, start and resume, which is where it stores
        // the data file's values.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    protected static AppPreferences prefs() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The main screen, as the language screen opens it after the start. */
    protected MainActivity main() {
        // Pops the intent the launcher queued, so a later next(splash) does not return it.
        next(splash);
        return launch(MainActivity.class, new Intent(splash, MainActivity.class));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void idle(long millis) {
        // idleFor runs every main-looper task due within the span, so idle(0) runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view that the list shows at a position, made and bound by its adapter. */
    @SuppressWarnings("unchecked")
    protected static View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Builds the holder for this position's view type, so ad rows get their own layout, not a
        // title's.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
