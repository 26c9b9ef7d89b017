/*
 * Checks that the subcategory and recipe list adapters put each item's name and image into a row
 * of the subcategory_item layout. Images load in the background from the local recipe server, and
 * each image file has one known colour from AppTest, so assertRow waits for that colour before
 * comparing.
 */
package com.example.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.item.Item_SubList;
import com.example.item.Item_Sub_Category;
import com.telrovel.recipebox.AppTest;
import com.telrovel.recipebox.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdaptersTest extends AppTest {

	/**
	 * One Robolectric activity serves as the context for both adapters.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Asserts that the row shows the name and, once loaded, the image of the given colour. */
	static View assertRow(View row, String name, int color) throws Exception {
		ImageView image = row.findViewById(R.id.img_subcategory);
		// waitFor gives up silently after about five seconds, so the assertion that follows is
		// what reports a missing image.
		waitFor(() -> color(image) == color);
		assertEquals(color, color(image));
		assertEquals(name, ((TextView) row.findViewById(R.id.text_subcate_imgtitle)).getText().toString());
		return row;
	}

	@Test
	public void subCategoryAdapterBindsEachItemAndSkipsPastTheEnd() throws Exception {
		Item_Sub_Category pasta = new Item_Sub_Category(), breakfast = new Item_Sub_Category();
		pasta.setSubCategoryName("Pasta");
		pasta.setSubCategoryImageUrl("pasta.png");
		breakfast.setSubCategoryName("Breakfast");
		breakfast.setSubCategoryImageUrl("pancakes.png");
		Sub_CategoryAdapter adapter = new Sub_CategoryAdapter(activity, R.layout.subcategory_item, Arrays.asList(pasta, breakfast));
		assertRow(adapter.getView(0, null, null), "Pasta", PASTA);
		assertRow(adapter.getView(1, null, null), "Breakfast", PANCAKES);
		// Position 2 is past the end of the two items; the expected result is an empty name and no
		// image rather than an exception.
		assertRow(adapter.getView(2, null, null), "", 0);
	}

	@Test
	public void subListAdapterBindsEachItemAndRebindsARecycledRow() throws Exception {
		Item_SubList spaghetti = new Item_SubList(), pancakes = new Item_SubList();
		spaghetti.setRecipeListName("Spaghetti");
		spaghetti.setRecipeListImageUrl("spaghetti.png");
		pancakes.setRecipeListName("Pancakes");
		pancakes.setRecipeListImageUrl("pancakes.png");
		SubList_Adapter adapter = new SubList_Adapter(activity, R.layout.subcategory_item, Arrays.asList(spaghetti, pancakes));
		// The row bound to Spaghetti is passed back in as the recycled view for position 1, so
		// both its text and its image must change to Pancakes.
		assertRow(adapter.getView(1, assertRow(adapter.getView(0, null, null), "Spaghetti", SPAGHETTI), null), "Pancakes", PANCAKES);
	}
}
