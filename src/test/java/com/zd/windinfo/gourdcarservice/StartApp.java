/*
 * Starts the app's launcher activity under Robolectric with native graphics and points it at a
 * server address taken from a system property. It then lets the main looper run for about a
 * second, prints every visible non-empty text, and renders the screen into a 1080x1920 PNG under
 * target. If a dialog is showing, it is drawn over a dimmed copy of the screen. start drives the
 * whole flow and applies draw and print first to the activity's decor view, then to the dialog's.
 * Both trees share one canvas, so the dialog lands on top.
 */
package com.zd.windinfo.gourdcarservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (README): the host's part and no more. Starts the app against a running server
 * (-Dgourd.start=http://127.0.0.1:8088/HD) as Android would, prints what the first screen shows and
 * saves target/start.png. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The address is copied into gourd.server and gourd.wechat before the activity is built,
        // so the properties are already in place when the first screen starts.
        String server = System.getProperty("gourd.start", "http://127.0.0.1:8088/HD");
        System.setProperty("gourd.server", server);
        System.setProperty("gourd.wechat", server);
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent's class is loaded by name, so the activity started is whichever one
        // the manifest marks as launcher, and it receives the same intent. A package with no
        // launcher entry gives null here and fails at getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // 50 rounds of idling the main looper with 20 ms sleeps give background work about one
        // second of real time to post results. Each idle runs only what is queued at that moment.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Fixed canvas size: draw measures views AT_MOST 1080 by 1920, so anything larger is cut
        // off.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas);
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("Dialog " + dialog.getClass().getSimpleName() + ":");
            // Darkens the drawn screen with 0x99-alpha black, then centres the dialog. For
            // example, an 800 by 600 dialog is shifted by (140, 660). Its size is read before draw
            // lays it out again, so it comes from the dialog window's own last layout.
            canvas.drawColor(0x99000000);
            canvas.translate((1080 - dialogRoot.getWidth()) / 2f, (1920 - dialogRoot.getHeight()) / 2f);
            draw(dialogRoot, canvas);
            print(dialogRoot, "  ");
        }
        // try-with-resources closes the stream even if compress throws. The target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Measuring and laying the view out at the origin gives a tree a size before painting, even if
     * no real window ever laid it out. Without layout, a view of zero size paints nothing.
     */
    private static void draw(View view, Canvas canvas) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
    }

    /**
     * Walks the tree depth-first with children in index order. An invisible or gone view returns
     * before recursing, so its whole subtree is skipped. The indent is passed down unchanged, so
     * every line from one tree gets the same prefix.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
