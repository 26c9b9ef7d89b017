/*
 * Shows saved favourite recipes from DatabaseHandler in a grid with a banner ad and a live search.
 * onCreate and onResume each reload the rows and set a new adapter, showing the empty-state text
 * when there are none. onResume also copies each row's id, name, image and display name into four
 * parallel arrays. The search listener filters against those arrays rather than the database and
 * refills allData in place. A tapped cell stores its recipe id and name in Constant before opening
 * the detail screen.
 */
package com.telrovel.recipebox;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.example.adapter.Favourite_Adapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.example.util.TypefaceSpan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Activity extends SherlockActivity{

	GridView grid_fav;
	Pojo pojoitem;
	DatabaseHandler db;
	List<Pojo> allData;
	Favourite_Adapter favo_adapter;
	private AdView mAdView;
	TextView txt_no;
	/**
	 * Parallel snapshot arrays: index i in each describes the same favourite; filled in onResume
	 * and read by the search filter.
	 */
	String[] allArraysubId;
	String[] allArraysubName;
	String[] allArraysubImage;
	String[] allArrayrecp;
	ArrayList<String> allListsubId;
	ArrayList<String> allListsubName;
	ArrayList<String> allListsubImage;
	ArrayList<String> allListrecp;
	int textlength=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite_activity);
		
		mAdView =(AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SpannableString s = new SpannableString("My Favorite");
		s.setSpan(new TypefaceSpan(this, "akbar.ttf"), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#d21a1a")));
		
		db = new DatabaseHandler(getApplicationContext());
		
		grid_fav = (GridView) findViewById(R.id.grid_fav);
		txt_no = (TextView) findViewById(R.id.textView1);
		
		// The adapter and the click handler share this one list object, so grid positions index
		// allData.
		allData = db.getAllData();
		favo_adapter = new Favourite_Adapter(this, R.layout.favourite_item, allData);
		grid_fav.setAdapter(favo_adapter);
		
		if(allData.size()==0){
			txt_no.setVisibility(View.VISIBLE);
		}else{
			txt_no.setVisibility(View.INVISIBLE);
		}
		
		grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				// After a search, allData holds only the matches, so position indexes the filtered
				// list the grid shows.
				pojoitem = allData.get(position);
				// The detail screen receives the selection through these statics; the Intent
				// carries no extras.
				Constant.RECIPELIST_ID = pojoitem.getRecipelistId();
				Constant.RECIPENAME = pojoitem.getRecipename();
				Log.e("position", ""+ Constant.RECIPELIST_ID);
				
				
				Intent intentfav = new Intent(getApplicationContext(), Recipe_Details_Activity.class);
				startActivity(intentfav);
			}
		});
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
		Log.e("Name", "Called");
		// Also runs right after onCreate; reloading here makes database changes made while away
		// appear on return.
		allData = db.getAllData();
		
		favo_adapter = new Favourite_Adapter(this, R.layout.favourite_item, allData);
		grid_fav.setAdapter(favo_adapter);
		
		if(allData.size()==0){
			txt_no.setVisibility(View.VISIBLE);
		}else{
			txt_no.setVisibility(View.INVISIBLE);
		}
		
		allListsubId = new ArrayList<String>();
		allListsubName = new ArrayList<String>();
		allListsubImage = new ArrayList<String>();
		allListrecp = new ArrayList<String>();	
		
	    // Zero-length arrays: toArray with a too-small array returns a new one sized to the list,
	    // so after the third row each array has length 3.
	    allArraysubId = new String[allListsubId.size()];
	    allArraysubName = new String[allListsubName.size()];
	    allArraysubImage = new String[allListsubImage.size()];
	    allArrayrecp = new String[allListrecp.size()];
		
		for (int j = 0; j < allData.size(); j++) {
			Pojo objAllBean = allData.get(j);
			 
			allListsubId.add(objAllBean.getRecipelistId());
			allArraysubId = allListsubId.toArray(allArraysubId);
			
			allListsubName.add(objAllBean.getRecipename());
			allArraysubName = allListsubName.toArray(allArraysubName);
			
			allListsubImage.add(objAllBean.getRecipeImage());
			allArraysubImage = allListsubImage.toArray(allArraysubImage);
			
			allListrecp.add(objAllBean.getRecipeDisName());
			allArrayrecp = allListrecp.toArray(allArrayrecp);
			
			// Index j is valid because the array was just resized to j + 1 entries.
			Log.e("Name", allArraysubName[j]);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_search, menu);
		final SearchView  searchView = (SearchView) menu.findItem(R.id.search).getActionView();
	    final MenuItem searchMenuItem = menu.findItem(R.id.search);
	    
	    searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
              // Losing focus collapses the search field and empties its text without submitting.
              if(!hasFocus) {
                  searchMenuItem.collapseActionView();
                  searchView.setQuery("", false);
              }
          }
      });
	    
	    
	    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				
				// Case-insensitive prefix match on the display name: "ch" matches "Chicken Curry"
				// since its first 2 characters "Ch" equal it ignoring case; shorter names are
				// skipped. An empty query has length 0 and matches every entry, restoring the full
				// list.
				textlength = newText.length();
				// Clearing the shared list empties the grid's data, but the snapshot arrays keep
				// every favourite, so a broader query can bring items back.
				allData.clear();
									  
				for (int i = 0; i < allArrayrecp.length; i++) {
				
				      if (textlength <= allArrayrecp[i].length()) {
				    	 
				          if(newText.equalsIgnoreCase((String) allArrayrecp[i].subSequence(0, textlength))) {
				        	
				        	Pojo objItem = new Pojo();
				        	
							objItem.setRecipelistId(allArraysubId[i]);
							objItem.setRecipename(allArraysubName[i]);
							objItem.setRecipeImage(allArraysubImage[i]);
							objItem.setRecipeDisName(allArrayrecp[i]);
				    	    
				    	    allData.add(objItem);
				          }
				      }
				}
								
				favo_adapter = new Favourite_Adapter(Favourite_Activity.this, R.layout.favourite_item, allData);
				grid_fav.setAdapter(favo_adapter);
				
				
				return false;
			}

	    });
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		boolean returnValue = true;
	    // The home (up) button acts as Back; other items go to the superclass.
	    switch (menuItem.getItemId()) {
	    case android.R.id.home:
	      onBackPressed();
	      break;
	    default:
	      returnValue = super.onOptionsItemSelected(menuItem);
	    }

	    return returnValue;
	}
}
