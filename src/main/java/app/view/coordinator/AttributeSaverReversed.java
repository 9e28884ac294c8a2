/*
 * Does what AttributeSaver does with the two style arguments swapped: the caller's default style
 * attribute is passed through and the default style resource is fixed at 0.
 */
package app.view.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class AttributeSaverReversed {
    public static void saveAttributes(
        CoordinatorLayout layout,
        Context context,
        int[] styleable,
        AttributeSet attrs,
        TypedArray array,
        int defStyleAttr
    ) {
        // Order matters: the fifth argument is the style attribute and the sixth the style
        // resource.
        layout.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                array,
                defStyleAttr,
                0
        );
    }
}
