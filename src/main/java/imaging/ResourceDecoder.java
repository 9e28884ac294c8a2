/*
 * Decodes a source into a wrapped resource at a target size; handles reports whether a source is
 * supported.
 */
package imaging;

import engine.ButtonSize;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    ButtonSize<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
