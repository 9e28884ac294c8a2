package app.uri;

import app.request2.ImageDecodeOptions;

import java.nio.ByteBuffer;

/** A [Mapper] that wraps byte arrays in [ByteBuffer]s. */
public final class ByteArrayMapper implements Mapper {
    @Override
    public final Object transform(Object obj, ImageDecodeOptions imageDecodeOptions) {
        // wrap does not copy, so later writes to the array show in the buffer.
        return ByteBuffer.wrap((byte[]) obj);
    }
}
