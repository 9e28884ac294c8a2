/*
 * Forwards styled-attribute data to the layout's saveAttributeDataForStyleable with the default
 * style attribute fixed at 0 and the caller's default style resource passed through.
 */
package app.view.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class AttributeSaver {
    public static void saveAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, styleable, attrs, array, 0, defStyleRes);
    }
}
