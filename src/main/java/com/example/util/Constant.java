/*
 * Shared constants for loading categories, sub-categories, recipe lists and recipe descriptions.
 * Each group pairs a request address with the array key and field keys read from the reply. The
 * addresses ending in "=" take an id appended after them. SERVER_IMAGE_UPFOLDER is the prefix the
 * adapters put before image names. The non-final statics at the end are mutable state shared
 * across screens: one screen writes a selection, such as RECIPELIST_ID and RECIPENAME, before
 * starting the screen that reads it.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String CATEGORY_URL = "http://server.example/6/api.php";
	public static final String CATEGORY_ARRAY_NAME = "recipe";
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE = "category_image";

	public static final String SUBCATEGORY_URL = "http://server.example/6/api.php?get_sub_cat=";
	public static final String SUBCATEGORY_ARRAY_NAME = "recipe";
	public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";
	public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";
	public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";
	public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";

	public static final String RECIPELIST_URL = "http://server.example/6/api.php?get_recipe=";
	public static final String RECIPELIST_ARRAY_NAME = "recipe";
	public static final String RECIPELIST_SUB_CAT_NAME = "sub_cat_name";
	public static final String RECIPELIST_RECIPE_ID = "recipe_id";
	public static final String RECIPELIST_RECIPE_NAME = "recipe_name";
	public static final String RECIPELIST_RECIPE_IMAGE = "recipe_image";

	public static final String RECIPE_DESCRIPTION_URL = "http://server.example/6/api.php?get_recipe_desc=";
	public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";
	public static final String RECIPE_DESCRIPTION_RECIPE_ID = "recipe_id";
	public static final String RECIPE_DESCRIPTION_RECIPE_NAME = "recipe_name";
	public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "recipe_image";
	public static final String RECIPE_DESCRIPTION_RECIPE_TIME = "recipe_time";
	public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS = "recipe_ingredients";
	public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION = "recipe_direction";

	public static final String SERVER_IMAGE_UPFOLDER = "http://server.example/6/images/";

	/**
	 * Layout numbers for grid screens: padding and column count.
	 */
	public static final int GRID_PADDING = 8;
	public static final int NUM_OF_COLUMNS = 3;

	/**
	 * Unlike the finals above, these are set at runtime and stay null or 0 until a screen assigns
	 * them; as statics they reset if the process is restarted.
	 */
	public static String CATEGOTY_NAME;
	public static int CATEGORY_ID;
	public static String SUBCATEGORY_ID;
	public static String RECIPELIST_ID;
	public static String RECIPENAME;
	public static String SUBCATEGORY_TITLE;

	

}
