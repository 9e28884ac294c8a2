/*
 * Creates a new CameraInstance on each call from a Context, a configuration and a CameraSelector,
 * passing them straight through with no handling of its own.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.u_2;

import app.camerainternal.CameraInstance;

public final class CameraProviderFactory implements u_2.a_2 {
    @Override
    public final CameraInstance a(Context context, androidx.camera.core.impl.b_2 config, CameraSelector cameraSelector) throws InitializationException {
        return new CameraInstance(context, config, cameraSelector);
    }
}
