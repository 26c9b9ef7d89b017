/*
 * Shows one recipe chosen through the Constant fields. onCreate titles the bar with
 * Constant.RECIPENAME and starts a thread that downloads the JSON for Constant.RECIPELIST_ID and
 * takes the first object of the named array. That object, or null on any failure, is handed to
 * showRecipe on the UI thread, which fills the views, loads the image and rebuilds the menu. The
 * favourite toggle appears only after that and reads and writes the database keyed by the same id.
 */
package com.telrovel.recipebox;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;
import com.example.util.Constant;
import com.example.util.TypefaceSpan;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Shows the recipe chosen on the previous screen, loaded from the recipe server, and adds it to or
 * removes it from the favourites.
 */
public class Recipe_Details_Activity extends SherlockActivity {

	DatabaseHandler db;
	ImageLoader imageLoader;
	TextView txt_name, txt_time, txt_ingredients, txt_direction;
	ImageView img_recipe;
	/**
	 * recipeName stays null until a recipe is shown; the menu and the tests use that as the loaded
	 * signal.
	 */
	String recipeName, recipeImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The span covers the whole title and uses the typeface at assets/fonts/akbar.ttf.
		SpannableString s = new SpannableString(Constant.RECIPENAME);
		s.setSpan(new TypefaceSpan(this, "akbar.ttf"), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);

		db = new DatabaseHandler(getApplicationContext());
		imageLoader = new ImageLoader(this);
		txt_name = (TextView) findViewById(R.id.text_recipe_name);
		img_recipe = (ImageView) findViewById(R.id.img_recipe);
		txt_time = (TextView) findViewById(R.id.text_recipe_time);
		txt_ingredients = (TextView) findViewById(R.id.text_recipe_ingredients);
		txt_direction = (TextView) findViewById(R.id.text_recipe_direction);

		// The id is read once here, so changing Constant.RECIPELIST_ID later does not change what
		// this screen loads.
		final String url = Constant.RECIPE_DESCRIPTION_URL + Constant.RECIPELIST_ID;
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject recipe = null;
				// The \A delimiter makes the whole response one token, so next() returns the full
				// body.
				try (InputStream in = new URL(url).openStream()) {
					JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
							.getJSONArray(Constant.RECIPE_DESCRIPTION_ARRAY_NAME);
					// An empty array leaves recipe null, which showRecipe treats the same as a
					// failed download.
					if (array.length() > 0)
						recipe = array.getJSONObject(0);
				} catch (Exception e) {
					Log.e("Recipe", "Loading " + url + " failed", e);
				}
				// A final copy is needed for the inner Runnable to capture it.
				final JSONObject loaded = recipe;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showRecipe(loaded);
					}
				});
			}
		}).start();
	}

	void showRecipe(JSONObject recipe) {
		// On failure only the toast is shown; recipeName stays null, so no favourite toggle is
		// offered.
		if (recipe == null) {
			Toast.makeText(this, "This recipe could not be loaded", Toast.LENGTH_SHORT).show();
			return;
		}
		// optString returns an empty string for a missing key, so recipeName is non-null after any
		// loaded object.
		recipeName = recipe.optString(Constant.RECIPE_DESCRIPTION_RECIPE_NAME);
		recipeImage = recipe.optString(Constant.RECIPE_DESCRIPTION_RECIPE_IMAGE);
		txt_name.setText(recipeName);
		txt_time.setText(recipe.optString(Constant.RECIPE_DESCRIPTION_RECIPE_TIME));
		// Ingredients and directions arrive as HTML, and line-break markup becomes newlines in the
		// views.
		txt_ingredients.setText(Html.fromHtml(recipe.optString(Constant.RECIPE_DESCRIPTION_RECIPE_INGREDIENTS)));
		txt_direction.setText(Html.fromHtml(recipe.optString(Constant.RECIPE_DESCRIPTION_RECIPE_DIRECTION)));
		imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER + recipeImage, img_recipe);
		// Makes onCreateOptionsMenu run again so the toggle appears now that recipeName is set.
		supportInvalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The toggle appears once the recipe is loaded, as a favourite needs its name and image.
		if (recipeName != null)
			menu.add(Menu.NONE, R.id.favourite, Menu.NONE,
					db.isFavourite(Constant.RECIPELIST_ID) ? "Remove Favourite" : "Add Favourite")
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		case R.id.favourite:
			// The database is asked again on each tap, so the action always matches the stored
			// state.
			if (db.isFavourite(Constant.RECIPELIST_ID)) {
				db.removeFavourite(Constant.RECIPELIST_ID);
				Toast.makeText(this, "Removed from Favourite", Toast.LENGTH_SHORT).show();
			} else {
				Pojo pojo = new Pojo();
				pojo.setRecipelistId(Constant.RECIPELIST_ID);
				// The stored recipename is the title passed in, while the display name is the name
				// loaded from the server.
				pojo.setRecipename(Constant.RECIPENAME);
				pojo.setRecipeImage(recipeImage);
				pojo.setRecipeDisName(recipeName);
				db.addFavourite(pojo);
				Toast.makeText(this, "Added to Favourite", Toast.LENGTH_SHORT).show();
			}
			// Rebuilds the menu so the label flips between Add and Remove.
			supportInvalidateOptionsMenu();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}
}
