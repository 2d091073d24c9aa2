// Stands in for the device's main loop: lets the app's main thread run until a condition holds,
// and takes a picture of what an activity shows.
package stub.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    private Host() {
    }

    /** The activities the app started, in order, each created and resumed as the system would. */
    public static final List<Activity> started = new ArrayList<Activity>();

    /**
     * Runs the main looper, starting the activities the app asks for, until the condition holds;
     * false when it still fails after the seconds given.
     */
    public static boolean runUntil(Callable<Boolean> condition, double seconds) throws Exception {
        long last = System.currentTimeMillis(), end = last + (long) (seconds * 1000);
        while (true) {
            // the app's clock goes on with real time, so its delayed tasks and timers run
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            // Robolectric hands back the newest intent first; the system starts them in order.
            List<Intent> intents = new ArrayList<Intent>();
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                intents.add(0, intent);
            }
            for (Intent intent : intents) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                started.add(Robolectric.buildActivity(cls, intent).setup().get());
            }
            if (condition.call()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Saves what the activity's window shows as a PNG file. */
    public static void picture(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
