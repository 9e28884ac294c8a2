/*
 * Text view that reads its fontVariant styled attribute when inflated with attributes, then
 * releases the TypedArray.
 */
package net.nordedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.FontConstants;

import resources.ComposeSections;

public class TextViewPlus extends AppCompatTextView {
    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComposeSections.TextViewPlus);
        // The font variant is read here but not applied to the text view.
        String customFont = typedArray.getString(ComposeSections.TextViewPlus_fontVariant);
        int fontVariant = FontConstants.fontVariant;
        // Recycling hands the TypedArray back for reuse, so it must not be read after this line;
        // keep all reads above it.
        typedArray.recycle();
    }
}
