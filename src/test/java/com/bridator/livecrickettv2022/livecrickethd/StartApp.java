/*
 * Resolves the launcher activity through the package manager that Robolectric builds from the
 * manifest and drives it through a full setup. It then walks the decor view tree, printing visible
 * texts, and draws the same tree into an ARGB_8888 bitmap that it writes out as a PNG. The NATIVE
 * graphics mode makes draw produce real pixels.
 */
package com.bridator.livecrickettv2022.livecrickethd;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does: the MAIN/LAUNCHER activity from the manifest through
 * create, start and resume. Prints the texts the first screen shows and saves its picture as
 * target/home-screen.png. Not a test: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Restricting the intent to this package keeps other launchers out of resolution.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when the manifest declares no matching activity, and the
        // next line would then fail.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Loads the class named in the manifest; asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start, postCreate and resume and makes the window visible, so the
        // views are laid out with a size before the tree is read.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + screen.getSimpleName() + "; it shows:");
        printTexts(root);
        // createBitmap throws if the root has zero width or height, so this depends on the layout
        // pass that setup triggered.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, which under Maven is the module folder
        // that holds target.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture saved: target/home-screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its children, so hidden ad slots
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested first. Buttons are TextViews too, so their labels print, and since a
        // TextView is never a ViewGroup, nothing under it is missed.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
