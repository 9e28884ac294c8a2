/*
 * A coil Target that also exposes a nullable drawable, which CrossfadeTransition uses as the
 * fade's starting image.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

import coil.target.Target;

public interface ImageTarget extends Target {

    @Nullable
    Drawable getDrawable();
}
