/*
 * Resolves an application-level Context from any Context, carrying the attribution tag across on
 * API 30 and later. getApplication starts from getAttributedContext's result and unwraps
 * ContextWrapper layers until it meets an Application. It returns null once the chain reaches a
 * context that is not a ContextWrapper.
 */
package bank;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class AttributionContexts {

    // Application context that keeps the caller's attribution tag
    public static Context getAttributedContext(Context context) {

        Context applicationContext = context.getApplicationContext();
        // Reading and applying attribution tags needs API 30; below it, the plain application
        // context is returned.
        if (Build.VERSION.SDK_INT >= 30) {

            String attributionTag = AttributionCompat.getAttributionTag(context);
            if (attributionTag != null) {
                return AttributionCompat.createAttributionContext(applicationContext, attributionTag);
            }
        }
        return applicationContext;
    }

    // Walks down the wrapper chain until an Application is found
    public static Application getApplication(Context context) {
        Context appOrAttrContext = getAttributedContext(context);

        while (appOrAttrContext instanceof ContextWrapper) {
            if (appOrAttrContext instanceof Application) {
                return (Application) appOrAttrContext;
            } else {

                ContextWrapper wrapper = (ContextWrapper) appOrAttrContext;
                appOrAttrContext = wrapper.getBaseContext();

                if (Build.VERSION.SDK_INT >= 30) {
                    // The tag is read from the outer wrapper before descending, so its base
                    // context is re-tagged with that wrapper's tag.
                    String attributionTag = AttributionCompat.getAttributionTag(wrapper);
                    if (attributionTag != null) {
                        appOrAttrContext = AttributionCompat.createAttributionContext(appOrAttrContext, attributionTag);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Thin forwarders to API 30 Context methods; callers check the SDK level before using them.
     */
    public static final class AttributionCompat {

        public static Context createAttributionContext(Context context, String attributionTag) {
            return context.createAttributionContext(attributionTag);
        }

        public static String getAttributionTag(Context context) {
            return context.getAttributionTag();
        }
    }
}
