// Stand-in for Google Mobile Ads' AdView, which Maven Central does not serve: a plain view that
// takes an ad request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows no ad, unlike the Google Mobile Ads AdView, which fetches and shows one.
	 */
	public void loadAd(AdRequest request) {
	}
}
