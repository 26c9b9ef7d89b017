/*
 * Carries the four text values of one favourite row, set by the caller before an insert or by the
 * database handler when reading rows back; the accessors do no checks, so nulls pass straight
 * through.
 */
package com.example.favorite;

/**
 * A favourite recipe as stored in the local database.
 */
public class Pojo {

	/**
	 * The key the database handler uses to look up and delete the row.
	 */
	private String recipelistId;
	private String recipename;
	private String recipeImage;
	private String recipeDisName;

	public String getRecipelistId() {
		return recipelistId;
	}

	public void setRecipelistId(String recipelistId) {
		this.recipelistId = recipelistId;
	}

	public String getRecipename() {
		return recipename;
	}

	public void setRecipename(String recipename) {
		this.recipename = recipename;
	}

	public String getRecipeImage() {
		return recipeImage;
	}

	public void setRecipeImage(String recipeImage) {
		this.recipeImage = recipeImage;
	}

	public String getRecipeDisName() {
		return recipeDisName;
	}

	public void setRecipeDisName(String recipeDisName) {
		this.recipeDisName = recipeDisName;
	}
}
