/*
 * Starts the app as a launcher would. It resolves the launch intent of the app's package, builds
 * that activity through its full lifecycle, and prints the Application, the activity and the
 * sorted channel names of its Flutter engine. It then draws the window into a PNG under target/.
 * Nothing is asserted, so it fails only if a step throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import io.flutter.embedding.android.FlutterFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would: the manifest's Application, then the launcher activity; prints
 * the activity and the channels its plugins listen on, and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent's component, so whichever activity the manifest
        // marks as launcher is started.
        Activity activity = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Launched: " + activity.getClass().getName());
        // Throws ClassCastException if the launcher activity is not a FlutterFragmentActivity.
        FlutterFragmentActivity host = (FlutterFragmentActivity) activity;
        // A TreeSet sorts the names, so the printed order is the same on every run.
        for (String channel : new TreeSet<>(host.getFlutterEngine().getDartExecutor().getChannels())) {
            System.out.println("Channel: " + channel);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has no size until measured and laid out, so it gets exactly 1080 by 1920,
        // matching the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands in target/ under the working directory.
        File file = new File("target/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent launch) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    }
}
