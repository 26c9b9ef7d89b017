package com.example.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Applies the typeface in assets/fonts/ with the given file name to the text it covers.
 */
public class TypefaceSpan extends MetricAffectingSpan {

	private Typeface typeface;

	public TypefaceSpan(Context context, String fontName) {
		// Loaded once per span. Typeface.createFromAsset throws when the file is missing.
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		// Setting the typeface in both methods keeps the measured width equal to the drawn text.
		paint.setTypeface(typeface);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
