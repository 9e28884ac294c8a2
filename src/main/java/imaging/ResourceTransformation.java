/*
 * Transforms a wrapped resource to a target size; also acts as a Key.
 */
package imaging;

import android.content.Context;

import engine.ButtonSize;

public interface ResourceTransformation<T> extends Key {
    ButtonSize<T> transform(Context context, ButtonSize<T> resource, int width, int height);
}
