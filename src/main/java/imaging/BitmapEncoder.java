/*
 * Resource encoder that also reports which EncodeStrategy applies for given options.
 */
package imaging;

import engine.ButtonSize;

public interface BitmapEncoder<T> extends ResourceEncoder<ButtonSize<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
