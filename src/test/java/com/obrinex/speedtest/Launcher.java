/*
 * Walks the app from its launcher activity through each screen it opens, saving every screen, and
 * any dialog still showing, as a PNG. A class-wide server is started before the test and stopped
 * after it, so the app's default server address answers. Each loop step builds the activity from
 * the intent the previous one started, renders it, advances the main looper two seconds and reads
 * the next started intent. The loop ends when a screen starts nothing.
 */
package com.obrinex.speedtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import speedserver.SpeedServer;

/**
 * The app's start in its host, Robolectric (run: mvn -B test -Dtest=Launcher). The host first
 * starts the speed server stand-in where the app's default settings point (strings.xml:
 * localhost:8089), then SpeedTestApplication.onCreate runs, the launcher activity is resolved from
 * the manifest and every screen it leads to is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Must equal the port in the app's default server setting, because this class never overrides
     * that preference.
     */
    private static final int DEFAULT_SERVER_PORT = 8089;
    private static SpeedServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = SpeedServer.start(DEFAULT_SERVER_PORT, new File("src/test/resources/oui.txt"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The screen counter prefixes each file name so the files sort in visit order; a first
        // screen of type SplashActivity, for example, is saved as 1-SplashActivity.png.
        for (int screen = 1; intent != null; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity,
            // which fails the test instead of building something that is not a screen.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            save(activity.getWindow().getDecorView(), screen + "-" + type.getSimpleName());
            // getLatestDialog reports the last dialog created in the run, so isShowing is checked
            // as well; a dialog that has already been dismissed is not saved.
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen + "-" + type.getSimpleName() + "-dialog");
            }
            // Two seconds of looper time let delayed navigation, such as a splash timer, fire
            // before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, String name) throws IOException {
        // setup() has already laid out the decor view, which gives it the width and height used
        // here; a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on first use and does nothing harmful when the folder
        // already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file);
    }
}
