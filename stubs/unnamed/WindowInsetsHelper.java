package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat: the window's insets controller. */
public final class WindowInsetsHelper {
    public final Object controller;

    public WindowInsetsHelper(Window window, View view) {
        this.controller = new InsetsControllerHelper(window.getInsetsController());
    }
}
