/*
 * Contract for a bitmap transform: getKey names the transform, and transform returns the resulting
 * bitmap, which may be null.
 */
package app.image.transform;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Transformation {
    @NotNull
    String getKey();

    @Nullable
    Bitmap transform(@NotNull Bitmap bitmap);
}
