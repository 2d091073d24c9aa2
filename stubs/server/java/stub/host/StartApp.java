// The start: brings up the stand-in backend, runs the app as its manifest declares it (ToyApp,
// then the launcher activity) and saves a picture of the first screen to target/start.png.
package stub.host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.runUntil(() -> false, Double.parseDouble(System.getProperty("start.seconds", "3")));
        Host.picture(activity, "target/start.png");
        System.out.println("start: " + launcher.getName() + " shown; picture in target/start.png");
    }
}
