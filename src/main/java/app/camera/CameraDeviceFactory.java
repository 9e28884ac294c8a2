/*
 * Creates a CameraDevice from a Context, an object and a set, passing all three through unchanged;
 * a CameraUnavailableException is rewrapped as InitializationException, the checked failure the
 * method declares.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.t_2;

import java.util.Set;

import app.camerainternal.CameraDevice;

public final class CameraDeviceFactory implements t_2.a_2 {
    @Override
    public final CameraDevice a(Context context, Object obj, Set set) throws InitializationException {
        try {
            return new CameraDevice(context, obj, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
