/*
 * Image transformation that crops a bitmap to a circle whose diameter is the shorter side, centred
 * on the source. Its key and equality depend only on the class, so any two instances are
 * interchangeable.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircleCropTransformation implements Transformation {

    @NotNull
    public final String key = CircleCropTransformation.class.getName();

    @Override // app.image.transform.Transformation
    @NotNull
    public String getKey() {
        return this.key;
    }

    @Override // app.image.transform.Transformation
    @Nullable
    public Bitmap transform(@NotNull Bitmap input) {
        Paint paint = new Paint(3);
        // Example: a 200x100 input gives a 100x100 output with radius 50. drawBitmap then offsets
        // the source by 50 - 100 = -50 horizontally and 50 - 50 = 0 vertically, so the centre of
        // the source lands in the circle.
        int iMin = Math.min(input.getWidth(), input.getHeight());
        float f10 = iMin / 2.0f;
        Bitmap.Config config = input.getConfig();
        // The source config may be null; ARGB_8888 is the fallback so that createBitmap receives a
        // usable config.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iMin, iMin, config);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.drawCircle(f10, f10, f10, paint);
        // SRC_IN keeps source pixels only where the circle was already drawn, so order matters:
        // the circle must be painted before the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, f10 - (input.getWidth() / 2.0f), f10 - (input.getHeight() / 2.0f), paint);
        return bitmapCreateBitmap;
    }

    public boolean equals(@Nullable Object other) {
        return other instanceof CircleCropTransformation;
    }

    public int hashCode() {
        return CircleCropTransformation.class.hashCode();
    }
}
