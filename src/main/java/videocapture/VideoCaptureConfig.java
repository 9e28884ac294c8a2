/*
 * Wraps an o0_2 object and hands it back through j(), with k() fixed at 34; VIDEO_OUTPUT_OPTION is
 * built once, when the class loads, from n_2.class and the key
 * "camerax.video.VideoCapture.videoOutput", and is shared by every instance.
 */
package videocapture;

import content.ContentComposables;

import androidx.camera.core.impl.E0_2;
import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.n_2;

public final class VideoCaptureConfig<T extends n_2> implements E0_2<VideoCapture<T>>, W_2, ContentComposables {
    public static final c_2 VIDEO_OUTPUT_OPTION = G_2.a_2.a(n_2.class, "camerax.video.VideoCapture.videoOutput");
    public final o0_2 config;

    public VideoCaptureConfig(o0_2 config) {
        this.config = config;
    }

    @Override
    public final G_2 j() {
        // Returns the very object given to the constructor, typed as G_2.
        return this.config;
    }

    @Override
    public final int k() {
        // Constant, whatever the wrapped config holds.
        return 34;
    }
}
