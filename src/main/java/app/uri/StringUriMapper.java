package app.uri;

import app.request2.ImageDecodeOptions;

import android.net.Uri;

/** A [Mapper] that parses [String]s into [Uri]s. */
public final class StringUriMapper implements Mapper {
    @Override
    public final Object transform(Object obj, ImageDecodeOptions imageDecodeOptions) {
        // Uri.parse does not validate, so any non-null string yields a Uri.
        return Uri.parse((String) obj);
    }
}
