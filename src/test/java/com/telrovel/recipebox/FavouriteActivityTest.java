/*
 * Drives the favourites screen over three saved recipes. launch writes rows with ids 1 to 3 and
 * then starts the activity, and names reads the display names of whatever the grid's adapter
 * currently holds, which shows the effect of the search filter. The tests cover the grid, the
 * search box and the up arrow.
 */
package com.telrovel.recipebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FavouriteActivityTest extends AppTest {

	/**
	 * Each row gets an uppercase recipename, a lowercase image file name and the name as given,
	 * e.g. id 3, PANCAKES, pancakes.png, Pancakes.
	 */
	static Favourite_Activity launch() {
		String[] names = { "Pasta", "Spaghetti", "Pancakes" };
		for (int i = 0; i < 3; i++) {
			Pojo pojo = new Pojo();
			pojo.setRecipelistId("" + (i + 1));
			pojo.setRecipename(names[i].toUpperCase());
			pojo.setRecipeImage(names[i].toLowerCase() + ".png");
			pojo.setRecipeDisName(names[i]);
			new DatabaseHandler(RuntimeEnvironment.getApplication()).addFavourite(pojo);
		}
		return Robolectric.buildActivity(Favourite_Activity.class).setup().get();
	}

	static String names(Favourite_Activity activity) {
		String names = "";
		for (int i = 0; i < activity.grid_fav.getAdapter().getCount(); i++)
			names += " " + ((Pojo) activity.grid_fav.getAdapter().getItem(i)).getRecipeDisName();
		// Trimming drops the leading space, and an empty grid gives an empty string.
		return names.trim();
	}

	@Test
	public void showsSavedFavouritesWithImages() throws Exception {
		Favourite_Activity activity = launch();
		assertEquals("Pasta Spaghetti Pancakes", names(activity));
		// The no-favourites label stays hidden while rows exist.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.textView1).getVisibility());
		View cell = activity.grid_fav.getAdapter().getView(2, null, activity.grid_fav);
		ImageView image = cell.findViewById(R.id.picture_fav);
		// The image arrives in the background, so the test waits until any colour shows before
		// checking it is the pancakes colour.
		waitFor(() -> color(image) != 0);
		assertEquals(PANCAKES, color(image));
		assertEquals("Pancakes", ((TextView) cell.findViewById(R.id.text_sub_imgtitle_fav)).getText().toString());
		ActionBar bar = activity.getSupportActionBar();
		assertEquals("My Favorite", bar.getTitle().toString());
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
	}

	@Test
	public void searchFiltersByPrefixAndTapOpensTheFilteredRecipe() {
		Favourite_Activity activity = launch();
		tapAction(activity, "Search");
		TextView query = (TextView) activity.findViewById(com.actionbarsherlock.R.id.abs__search_src_text);
		assertTrue(query.isShown());
		// Uppercase PA matches Pasta and Pancakes, so the filter ignores case and matches the
		// start of the display name.
		query.setText("PA");
		assertEquals("Pasta Pancakes", names(activity));
		// A longer query that only partly matches leaves the grid empty.
		query.setText("pasta al forno");
		assertEquals("", names(activity));
		query.setText("pa");
		// Position 1 of the filtered list "pa" is Pancakes, so the click must use the filtered
		// list: id 3 and PANCAKES go into Constant before the details screen starts.
		activity.grid_fav.performItemClick(null, 1, 1);
		assertEquals("3", Constant.RECIPELIST_ID);
		assertEquals("PANCAKES", Constant.RECIPENAME);
		assertEquals(Recipe_Details_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Losing focus closes the search box, and the full list comes back.
		query.requestFocus();
		query.clearFocus();
		assertFalse(query.isShown());
		assertEquals("Pasta Spaghetti Pancakes", names(activity));
	}

	@Test
	public void upArrowFinishes() {
		Favourite_Activity activity = launch();
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
