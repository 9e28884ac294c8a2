/*
 * Supplies CameraX with a SurfaceProvider built from the given Context, creating a new one on each
 * call.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.impl.F0_2;

import app.camerainternal.SurfaceProvider;

public final class CameraComponentFactory implements F0_2.c_2 {
    @Override
    public final SurfaceProvider a(Context context) {
        return new SurfaceProvider(context);
    }
}
