/*
 * Adds nothing to TextView; its three constructors only pass their arguments up.
 */
package com.bridator.livecrickettv2022.livecrickethd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view for titles. It names no font of its own.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form when the view is named in XML, so it has to
     * stay.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
