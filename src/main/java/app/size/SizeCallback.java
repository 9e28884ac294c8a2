/*
 * Single-method contract taking a BitmapLoadContinuation and returning a possibly null Object.
 */
package app.size;

import app.image.loader.BitmapLoadContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SizeCallback {

    @Nullable
    Object onSizeReady(@NotNull BitmapLoadContinuation continuation);
}
