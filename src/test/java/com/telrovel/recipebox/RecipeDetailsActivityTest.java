/*
 * Opens the details screen through the Constant fields against the local recipe server and checks
 * the loaded text, title and image, the favourite toggle as seen from the favourites screen, and
 * the message shown when loading fails.
 */
package com.telrovel.recipebox;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import com.example.util.Constant;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RecipeDetailsActivityTest extends AppTest {

	/**
	 * Sets the fields the activity reads in onCreate, then waits until either a recipe is shown or
	 * a toast appears.
	 */
	static Recipe_Details_Activity open(String id, String name) throws Exception {
		Constant.RECIPELIST_ID = id;
		Constant.RECIPENAME = name;
		Recipe_Details_Activity activity = Robolectric.buildActivity(Recipe_Details_Activity.class).setup().get();
		waitFor(() -> activity.recipeName != null || ShadowToast.getLatestToast() != null);
		return activity;
	}

	@Test
	public void showsTheChosenRecipe() throws Exception {
		Recipe_Details_Activity pasta = open("1", "PASTA");
		assertEquals("Pasta", pasta.txt_name.getText().toString());
		assertEquals("20 min", pasta.txt_time.getText().toString());
		// The HTML in the recipe comes out with its line breaks as newlines.
		assertEquals("Pasta 200 g\nTomato sauce 1 cup", pasta.txt_ingredients.getText().toString());
		assertEquals("Boil the pasta.\nStir in the sauce.", pasta.txt_direction.getText().toString());
		assertEquals("PASTA", pasta.getSupportActionBar().getTitle().toString());
		ImageView image = (ImageView) pasta.findViewById(R.id.img_recipe);
		waitFor(() -> color(image) != 0);
		assertEquals(PASTA, color(image));

		// A second id in the same test confirms the text comes from the requested recipe.
		Recipe_Details_Activity spaghetti = open("2", "SPAGHETTI");
		assertEquals("Spaghetti", spaghetti.txt_name.getText().toString());
		assertEquals("25 min", spaghetti.txt_time.getText().toString());
	}

	@Test
	public void toggleAddsAndRemovesTheFavourite() throws Exception {
		// The favourites screen starts empty, so its no-favourites label is visible.
		ActivityController<Favourite_Activity> favourites = Robolectric.buildActivity(Favourite_Activity.class).setup();
		assertEquals(View.VISIBLE, favourites.get().txt_no.getVisibility());
		Recipe_Details_Activity details = open("3", "PANCAKES");
		tapAction(details, "Add Favourite");
		assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
		// Pausing and resuming is what the test expects to make the favourites screen show the new
		// row.
		favourites.pause().resume();
		assertEquals("Pancakes", FavouriteActivityTest.names(favourites.get()));
		assertEquals(View.INVISIBLE, favourites.get().txt_no.getVisibility());

		tapAction(details, "Remove Favourite");
		assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
		favourites.pause().resume();
		assertEquals("", FavouriteActivityTest.names(favourites.get()));
	}

	@Test
	public void saysSoWhenTheRecipeCannotBeLoaded() throws Exception {
		// An unknown id gets an empty recipe array, which leads to the toast.
		open("99", "UNKNOWN");
		assertEquals("This recipe could not be loaded", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		String port = System.getProperty("http.proxyPort");
		// Binding and closing a socket yields a free port where nothing listens, so every proxied
		// request fails to connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + closed.getLocalPort());
		}
		try {
			// With the download failing, the name view stays empty.
			assertEquals("", open("1", "PASTA").txt_name.getText().toString());
			assertEquals("This recipe could not be loaded", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restoring the port lets later tests reach the server again.
			System.setProperty("http.proxyPort", port);
		}
	}
}
