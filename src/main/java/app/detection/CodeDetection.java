/*
 * Read-only interface for one detected code, giving its bounding box, corner points, integer
 * format and value type, and raw string value.
 */
package app.detection;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface CodeDetection {
    @KeepForSdk
    Rect getBoundingBox();

    @KeepForSdk
    Point[] getCornerPoints();

    @KeepForSdk
    int getFormat();

    @KeepForSdk
    String getRawValue();

    @KeepForSdk
    int getValueType();
}
