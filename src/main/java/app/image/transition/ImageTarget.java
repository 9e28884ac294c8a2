package app.image.transition;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

import Z3.b_2;

public interface ImageTarget extends b_2 {

    /**
     * Callers must handle null; CrossfadeTransition passes the value on unchanged.
     */
    @Nullable
    Drawable getDrawable();
}
