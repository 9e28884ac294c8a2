/*
 * Button that reads its fontVariant styled attribute when inflated with attributes, then releases
 * the TypedArray.
 */
package net.nordedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import fonts.FontConstants;

import resources.ComposeSections;

public class ButtonPlus extends AppCompatButton {
    public ButtonPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ComposeSections.ButtonPlus);
        // The font variant is read here but not applied to the button.
        String customFont = a.getString(ComposeSections.ButtonPlus_fontVariant);
        int fontVariant = FontConstants.fontVariant;
        // Recycling hands the TypedArray back for reuse, so it must not be read after this line.
        a.recycle();
    }
}
