/*
 * Binds Item_Sub_Category entries to grid cells, reusing recycled views and their tagged
 * ViewHolder when given one. Each call looks up the image and title views, sets the title typeface
 * from assets, and starts an ImageLoader fetch of the sub-category image. It then writes the
 * sub-category name. The list is held by reference, so the caller's later edits show on the next
 * redraw, and positions beyond it return the view unbound.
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
import com.example.item.Item_Sub_Category;
import com.example.util.Constant;
import com.telrovel.recipebox.R;

import java.util.List;

public class Sub_CategoryAdapter  extends ArrayAdapter<Item_Sub_Category> {

	private Activity activity;
	
	private int row;
	
	/**
	 * Same list object the caller passed in; not copied.
	 */
	private List<Item_Sub_Category> subitemsCategory;
	
	private Item_Sub_Category objSubCategoryBean;
	public ImageLoader imageLoader;

	public Sub_CategoryAdapter(Activity act, int resource, List<Item_Sub_Category> arrayList) {
		super(act, resource, arrayList);
		
		activity = act;
		row = resource;
		subitemsCategory = arrayList;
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

			holder = new ViewHolder();
			
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		if ((subitemsCategory == null) || ((position + 1) > subitemsCategory.size()))
			return view;

		objSubCategoryBean = subitemsCategory.get(position);
		
		holder.imgv_subcategory = view.findViewById(R.id.img_subcategory);
		holder.txt_subcategory = view.findViewById(R.id.text_subcate_imgtitle);
		
		//Applying title text font from assets
		String fontPathtitle = "fonts/akbar.ttf";
        // The typeface is created from assets on each bind, once for every cell drawn.
        Typeface tftitle = Typeface.createFromAsset(activity.getAssets(),
                fontPathtitle);
        
        holder.txt_subcategory.setTypeface(tftitle);
       

		// Image Loader  
       
		 
        imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER + objSubCategoryBean.getSubCategoryImageUrl().toString(),
				holder.imgv_subcategory);
	
    	holder.txt_subcategory.setText(objSubCategoryBean.getSubCategoryName().toString());
		
		return view;
		}
	
	public class ViewHolder {
		public ImageView imgv_subcategory;
		public TextView txt_subcategory;
		
	}
	
}
