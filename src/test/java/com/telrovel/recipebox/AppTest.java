package com.telrovel.recipebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import recipeserver.RecipeServer;

/** Runs the app with the recipe server stand-in, and waits for what it loads in the background. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * Compared with color(), which reads the pixel at (0,0) of the served image.
	 */
	public static final int PASTA = 0xFFF0C828, SPAGHETTI = 0xFFC82828, PANCAKES = 0xFF965A1E;

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs once per test class, before any activity asks for a recipe or an image.
		RecipeServer.startForApp();
	}

	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 500 tries of 10 ms, about 5 seconds. It returns without failing on timeout, so
		// callers assert afterwards.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Runs what background threads posted with runOnUiThread.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Taps the action bar item that shows the given word. */
	public static void tapAction(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, word,
				View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// Throws when no view shows the word.
		found.get(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The colour of the image the view shows, or 0 when it shows none. */
	public static int color(ImageView view) {
		Bitmap bitmap = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
		return bitmap == null ? 0 : bitmap.getPixel(0, 0);
	}
}
