/*
 * Abstract result type exposing its ImageRequest, which is never null, and a Drawable that may be
 * null.
 */
package app.request2;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ImageRequestData {

    @NotNull
    public abstract ImageRequest getRequest();

    @Nullable
    public abstract Drawable getDrawable();
}
