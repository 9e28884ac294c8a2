package bindings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.P_2;

public final class DrawableResources {
	/**
	 * Static wrapper for drawable lookup by resource id within the given context.
	 */
	public static Drawable getDrawable(Context context, int resId) {
		return P_2.b().c(context, resId);
	}
}
