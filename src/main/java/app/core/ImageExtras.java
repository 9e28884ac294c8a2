/*
 * Reads the Bitmap extra stored under "data", giving null when it is absent.
 */
package app.core;

import android.content.Intent;
import android.graphics.Bitmap;

public final class ImageExtras {
    public static Object getBitmapExtra(Intent intent) {
        return intent.getParcelableExtra("data", Bitmap.class);
    }
}
