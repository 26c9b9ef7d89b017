package com.example.item;

/**
 * A subcategory of recipes, with its name and image name on the server.
 */
public class Item_Sub_Category {

	private String subCategoryName;
	/**
	 * A file name such as "pasta.png", not a full URL. Both fields are null until set.
	 */
	private String subCategoryImageUrl;

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getSubCategoryImageUrl() {
		return subCategoryImageUrl;
	}

	public void setSubCategoryImageUrl(String subCategoryImageUrl) {
		this.subCategoryImageUrl = subCategoryImageUrl;
	}
}
