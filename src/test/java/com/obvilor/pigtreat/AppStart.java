package com.obvilor.pigtreat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: does the host's part for a person. It starts the backend stand-in and the launcher
 * activity (or the registered activity named by -Dstart.activity, with the string extras of
 * -Dstart.extras=key=value,key=value), waits for the answers, saves a screenshot to
 * target/start.png and prints the texts on screen. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.startBackend();
        String name = System.getProperty("start.activity", "MainActivity");
        // A name without a dot is looked up in the app's activity package.
        Class<? extends Activity> cls = Class.forName(name.contains(".") ? name
                : "com.obvilor.pigtreat.activity." + name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Pairs split at their first '=', so a value may contain '=' but never ','. A pair with no
        // key is skipped.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = AppHost.launch(cls, intent);
        // start.wait, in milliseconds, defaults to 3000.
        AppHost.settle(Long.getLong("start.wait", 3000));

        View decor = activity.getWindow().getDecorView();
        // The bitmap is only drawn with real pixels because of GraphicsMode NATIVE. The target
        // directory must already exist for the file to open.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + cls.getSimpleName() + " screenshot: " + png.getAbsolutePath());
        // Only texts inside the window are printed, not those of neighbouring pages.
        for (String text : AppHost.texts(decor, true)) {
            System.out.println("[start] " + text);
        }
    }
}
