/*
 * Returns field i of the incoming object after casting it to j_2; the options argument is not
 * used.
 */
package app.uri;

import app.request2.ImageDecodeOptions;

import okhttp3.j_2;

public final class ResponseBodyMapper implements Mapper {
    @Override
    public final Object transform(Object obj, ImageDecodeOptions imageDecodeOptions) {
        return ((j_2) obj).i;
    }
}
