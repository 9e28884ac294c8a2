package app.uri;

import app.request2.ImageDecodeOptions;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/** A [Mapper] that maps a resource ID to an android.resource:// URI, or null if the resource does not exist. */
public final class ResourceIdMapper implements Mapper {
    @Override
    public final Object transform(Object obj, ImageDecodeOptions imageDecodeOptions) {
        Context context = imageDecodeOptions.context;
        int intValue = ((Number) obj).intValue();
        // A missing ID throws NotFoundException instead of returning a null name; both cases
        // return null.
        try {
            if (context.getResources().getResourceEntryName(intValue) == null) {
                return null;
            }
        } catch (Resources.NotFoundException notFound) {
            return null;
        }
        return Uri.parse("android.resource://" + context.getPackageName() + '/' + intValue);
    }
}
