/*
 * Binds Item_SubList entries to grid cells. A recycled view is reused with its tagged ViewHolder;
 * otherwise the row layout is inflated and a fresh holder attached. Each call fills the holder's
 * image and title views and sets the asset font on the title. ImageLoader is handed the server
 * image folder joined with the entry's image URL field, and the title shows the entry's list name.
 * The adapter keeps the caller's list itself, so edits to that list change what later redraws
 * show.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imageloader.ImageLoader;
import com.example.item.Item_SubList;
import com.example.util.Constant;
import com.telrovel.recipebox.R;

import java.util.List;

public class SubList_Adapter extends ArrayAdapter<Item_SubList> {
	
private Activity activity;
	
	private int row;
	
	private List<Item_SubList> subitemslistCategory;
	
	/**
	 * Only the most recently bound entry is kept here; every getView call replaces it.
	 */
	private Item_SubList objSublistCategoryBean;
	public ImageLoader imageLoader;

	public SubList_Adapter(Activity act, int resource, List<Item_SubList> arrayList) {
		super(act, resource, arrayList);
		
		activity = act;
		row = resource;
		subitemslistCategory = arrayList;
        imageLoader = new ImageLoader(activity);		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		final ViewHolder holder;
			
		if (view == null) {

			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			// The holder starts empty; its view references are looked up further down on every
			// call, not only when the view is first inflated.
			holder = new ViewHolder();
			
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// A null list or a position of size or more ends early with the view left as it was, e.g.
		// position 5 with 5 entries gives 6 > 5.
		if ((subitemslistCategory == null) || ((position + 1) > subitemslistCategory.size()))
			return view;

		objSublistCategoryBean = subitemslistCategory.get(position);
		
		holder.imgv_sublistcategory = view.findViewById(R.id.img_subcategory);
		holder.txt_sublistcategory = view.findViewById(R.id.text_subcate_imgtitle);
		
		//Applying title text font from assets
		String fontPathtitle = "fonts/akbar.ttf";
        Typeface tftitle = Typeface.createFromAsset(activity.getAssets(),
                fontPathtitle);
        
        holder.txt_sublistcategory.setTypeface(tftitle);
       

		// Image Loader  
       
		 
        imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER + objSublistCategoryBean.getRecipeListImageUrl().toString(),
				holder.imgv_sublistcategory);
	
        holder.txt_sublistcategory.setText(objSublistCategoryBean.getRecipeListName().toString());
		
		return view;
		}
	
	public class ViewHolder {
		public ImageView imgv_sublistcategory;
		public TextView txt_sublistcategory;
		
	}

	
	
	
	

}
