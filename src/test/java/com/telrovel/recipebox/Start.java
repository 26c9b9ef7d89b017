/*
 * Prints the app's screens as text instead of asserting anything. For each recipe id in the
 * comma-separated "open" property it opens the details screen, prints it, and when the recipe
 * loaded adds it to the favourites and prints again. Last it starts the activity named by the
 * launch intent and prints that screen.
 */
package com.telrovel.recipebox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start (see README). */
public class Start extends AppTest {

	@Test
	public void start() throws Exception {
		// An unset property gives one empty string, which is skipped.
		for (String id : System.getProperty("open", "").split(",")) {
			if (id.isEmpty())
				continue;
			Recipe_Details_Activity details = RecipeDetailsActivityTest.open(id, "Recipe " + id);
			print(details);
			// The Add Favourite action exists only once a recipe has loaded.
			if (details.recipeName != null) {
				tapAction(details, "Add Favourite");
				print(details);
			}
		}
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent from the manifest picks the start activity, so no class name is
		// hard-coded.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		print(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch).setup().get());
	}

	/** Lays the screen out at 480x800 and prints its visible texts and the last message. */
	static void print(Activity activity) {
		View screen = activity.getWindow().getDecorView();
		// A fixed 480 by 800 layout gives views real sizes, so isShown reflects what would be on
		// screen.
		screen.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		System.out.println("== " + activity.getClass().getSimpleName());
		print(screen);
		if (ShadowToast.getLatestToast() != null)
			System.out.println("[message] " + ShadowToast.getTextOfLatestToast());
		// Clearing the toast means each print reports only messages raised since the last one.
		ShadowToast.reset();
	}

	static void print(View view) {
		// Walks the views depth-first, printing shown text views that have text, in layout order.
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
