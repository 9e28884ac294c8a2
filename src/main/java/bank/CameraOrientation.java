/*
 * Combines a source and a destination rotation into a relative rotation in 0 to 359 degrees, with
 * debug logging. It also maps Surface rotation constants to degrees.
 */
package bank;

import android.view.Surface;

import cameracore.DebugLog;

import text.ErrorMessageFormatter;

public final class CameraOrientation {

    public static int getRelativeRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result = 0;

        if (isOppositeFacing) {
            // Adding 360 keeps the dividend non-negative for inputs in 0 to 359: source 90 with
            // dest 270 gives (90 - 270 + 360) % 360 = 180, while the other branch gives (90 + 270)
            // % 360 = 0.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        if (DebugLog.isDebugEnabled("CameraOrientationUtil")) {
            // The arguments follow buildDescription's order of prefix, first number, second
            // number, separator and suffix, so the text reads dest, then source, then
            // isOppositeFacing.
            StringBuilder description = StringBuilders.buildDescription("getRelativeImageRotation: destRotationDegrees=", destRotationDegrees, sourceRotationDegrees,
                    ", sourceRotationDegrees=", ", isOppositeFacing=");
            description.append(isOppositeFacing)
                    .append(", result=")
                    .append(result);

            DebugLog.debug("CameraOrientationUtil", description.toString());
        }
        return result;
    }

    public static int surfaceRotationToDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        // Any value other than the four Surface constants is rejected.
        throw new IllegalArgumentException(ErrorMessageFormatter.format(surfaceRotation, "Unsupported surface rotation: "));
    }
}
