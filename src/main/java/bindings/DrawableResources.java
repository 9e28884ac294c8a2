/*
 * Loads a drawable by resource id through AppCompat's shared ResourceManagerInternal instead of
 * calling Context directly.
 */
package bindings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableResources {
	public static Drawable getDrawable(Context context, int resId) {
		return ResourceManagerInternal.get().getDrawable(context, resId);
	}
}
