/*
 * Binds favourite Pojo items to grid cells. getView inflates the row layout only when no recycled
 * view is passed and tags it with an empty ViewHolder. On every call it then looks up the image
 * and title views, applies the asset font to the title, and asks ImageLoader to show the server
 * image folder plus the item's image name. It also writes the display name. The list is kept by
 * reference, so later changes the caller makes to it appear on the next redraw.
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

import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;
import com.example.util.Constant;
import com.telrovel.recipebox.R;

import java.util.List;

public class Favourite_Adapter extends ArrayAdapter<Pojo>{
	
	private Activity activity;
	private int row;
	private List<Pojo> pojoitem;
	/**
	 * Holds only the item bound by the latest getView call; each call overwrites it.
	 */
	private Pojo objPojoBean;
	public ImageLoader imageLoader;

	
	public Favourite_Adapter(Activity act, int resource, List<Pojo> arrayList) {
		super(act, resource, arrayList);
		
		activity = act;
		row = resource;
		pojoitem = arrayList;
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

		// A null list or a position at or past the end returns the view unbound: with 3 items,
		// position 3 gives 4 > 3.
		if ((pojoitem == null) || ((position + 1) > pojoitem.size()))
			return view;

		objPojoBean = pojoitem.get(position);
		
		holder.imgv_favo = view.findViewById(R.id.picture_fav);
		holder.txt_imgtitle_favo = view.findViewById(R.id.text_sub_imgtitle_fav);
		
		String fontPathtitle = "fonts/akbar.ttf";
        Typeface tftitle = Typeface.createFromAsset(activity.getAssets(),
                fontPathtitle);
        
        holder.txt_imgtitle_favo.setTypeface(tftitle);
        
      
       
		// Image Loader  
        imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER + objPojoBean.getRecipeImage().toString(),
				holder.imgv_favo);
        
       
        holder.txt_imgtitle_favo.setText(objPojoBean.getRecipeDisName().toString());
		
		return view;
		}
	
	public class ViewHolder {
		public ImageView imgv_favo;
		public TextView txt_imgtitle_favo;
		
	}

}
