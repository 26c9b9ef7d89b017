package com.example.item;

/**
 * A recipe in a subcategory's list, with its name and image name on the server.
 */
public class Item_SubList {

	private String recipeListName;
	/**
	 * A file name such as "spaghetti.png", not a full URL. Null until set.
	 */
	private String recipeListImageUrl;

	public String getRecipeListName() {
		return recipeListName;
	}

	public void setRecipeListName(String recipeListName) {
		this.recipeListName = recipeListName;
	}

	public String getRecipeListImageUrl() {
		return recipeListImageUrl;
	}

	public void setRecipeListImageUrl(String recipeListImageUrl) {
		this.recipeListImageUrl = recipeListImageUrl;
	}
}
