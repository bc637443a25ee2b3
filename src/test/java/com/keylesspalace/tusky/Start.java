/*
 * Runs the program's start inside a test. It starts a server and points the app at it, resolves
 * the launcher activity from the package manager, opens it, prints its tree and draws it to a PNG.
 * It then opens four more screens and prints their trees before stopping the server. print walks a
 * view tree depth first, writing one line per view with its class, id, text and visibility.
 */
package com.keylesspalace.tusky;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric (mvn -B test -Pstart): boots the application, opens the
 * manifest's launcher activity, prints the view tree that it shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The stand-in server (stubs/server), whose logged-in account the app shows; the app's server
        // setting points at it.
        standin.ServerStandIn server = new standin.ServerStandIn();
        // start() returns the server's URL, which is stored as a system property before any
        // activity opens.
        System.setProperty("app.server.url", server.start());
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first activity in this package matching MAIN and LAUNCHER. An empty result
        // throws IndexOutOfBoundsException.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends android.app.Activity> activityClass =
                Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class);
        System.out.println("Application: " + context.getClass().getName());
        android.app.Activity activity = Robolectric.buildActivity(activityClass).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activityClass.getName());
        print(root, "");
        // createBitmap rejects a width or height of 0, so the decor view must already be laid out
        // by setup(). NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
        for (Class<? extends android.app.Activity> screen : java.util.List.of(ListsActivity.class, EditProfileActivity.class, packlist.PackListActivity.class, StatusListActivity.class)) {
            android.app.Activity shown = Robolectric.buildActivity(screen).setup().get();
            // Fifty rounds of idling the main looper with 20 ms real sleeps, about a second in
            // all, let background work post its results before the tree is printed.
            for (int i = 0; i < 50; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("Activity: " + screen.getName());
            print(shown.getWindow().getDecorView(), "");
        }
        server.stop();
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        // Views without an id print none. An id with no resource entry name throws
        // Resources.NotFoundException, a RuntimeException, and is printed as a number instead.
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            // Only views that are not visible get a mark, either gone or invisible.
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children print two spaces deeper, so the indentation mirrors the tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
