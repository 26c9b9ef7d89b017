package com.example.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images over HTTP off the main thread and shows them in image views, keeping the decoded
 * images in memory. A view shows only the image of the URL it was last given.
 */
public class ImageLoader {

	/**
	 * Shared by every loader. Entries are only ever added, never removed.
	 */
	private static final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * At most three downloads run at once, across all loaders.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	/**
	 * Weak keys let views be collected. Each view keeps only the URL it was last given.
	 */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final Activity activity;

	public ImageLoader(Activity activity) {
		this.activity = activity;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		// A null bitmap clears the previous image while the new one loads.
		imageView.setImageBitmap(bitmap);
		if (bitmap != null)
			return;
		executor.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded;
				try (InputStream in = new URL(url).openStream()) {
					loaded = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					// A failed or undecodable download leaves the view empty and is not cached, so
					// a later call tries again.
					return;
				}
				if (loaded == null)
					return;
				memoryCache.put(url, loaded);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The view may have been given another URL while this one loaded.
						if (url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(loaded);
					}
				});
			}
		});
	}
}
