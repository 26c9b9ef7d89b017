/*
 * Keeps favourite recipes in one SQLite table, one row per save, with an auto-increment id that
 * records the save order. Callers build a Pojo and insert it, test or delete by recipe list id,
 * and read every row back as Pojos sorted by that id. Each method fetches the database from the
 * helper on every call, so there is no order of calls to keep beyond constructing the handler.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database of favourite recipes, kept in the order they were saved.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String TABLE_FAVOURITE = "favourite";
	private static final String KEY_RECIPELIST_ID = "recipelist_id";

	public DatabaseHandler(Context context) {
		// Schema version 1; onCreate runs only when the database file does not exist yet.
		super(context, "recipebox", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// getAllData reads columns by position (1 to 4), so this column order must stay in step
		// with it.
		db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ KEY_RECIPELIST_ID + " TEXT, recipename TEXT, recipe_image TEXT, recipe_dis_name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addFavourite(Pojo pojo) {
		ContentValues values = new ContentValues();
		values.put(KEY_RECIPELIST_ID, pojo.getRecipelistId());
		values.put("recipename", pojo.getRecipename());
		values.put("recipe_image", pojo.getRecipeImage());
		values.put("recipe_dis_name", pojo.getRecipeDisName());
		// Nothing checks for an existing row, so saving the same id twice stores two rows;
		// removeFavourite then deletes both, since it matches every row with that id.
		getWritableDatabase().insert(TABLE_FAVOURITE, null, values);
	}

	public void removeFavourite(String recipelistId) {
		getWritableDatabase().delete(TABLE_FAVOURITE, KEY_RECIPELIST_ID + "=?", new String[] { recipelistId });
	}

	public boolean isFavourite(String recipelistId) {
		Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITE, null, KEY_RECIPELIST_ID + "=?",
				new String[] { recipelistId }, null, null, null);
		// moveToFirst is true when at least one row matched, so duplicates still give a single
		// true.
		boolean found = cursor.moveToFirst();
		cursor.close();
		return found;
	}

	public List<Pojo> getAllData() {
		List<Pojo> list = new ArrayList<Pojo>();
		// Ordering by id returns rows in the order they were saved.
		Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITE, null, null, null, null, null, "id");
		while (cursor.moveToNext()) {
			Pojo pojo = new Pojo();
			// Index 0 is the id column, which is not copied.
			pojo.setRecipelistId(cursor.getString(1));
			pojo.setRecipename(cursor.getString(2));
			pojo.setRecipeImage(cursor.getString(3));
			pojo.setRecipeDisName(cursor.getString(4));
			list.add(pojo);
		}
		cursor.close();
		return list;
	}
}
