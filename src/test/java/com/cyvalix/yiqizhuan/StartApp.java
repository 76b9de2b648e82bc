/*
 * Builds the launcher activity from the package manager's launch intent and follows one forwarding
 * step if that activity finished after starting another. It then prints the visible screen's texts
 * to stdout and writes its pixels to a PNG.
 */
package com.cyvalix.yiqizhuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, as the README says: the backend stand-in, then the manifest's
 * launcher through GlobalApplication; prints the visible screen's texts and writes
 * target/screenshot.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend and its base URL setting are in place before the first activity can send a
        // request.
        TestSupport.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed: the new activity replaces the launcher only when the launcher
        // is finishing and did start something.
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        TestSupport.waitFor(() -> true);
        View root = activity.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        // Collects only views that are visible and lie on screen, in tree order.
        TestSupport.texts(root, texts);
        System.out.println("Screen " + activity.getClass().getName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The bitmap takes the root's laid-out size, so the picture matches what was measured
        // during setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the process's working directory.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
