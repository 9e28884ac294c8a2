/*
 * Opens a Uri with a plain ACTION_VIEW intent when the given Context is an Activity, logging each
 * attempt and any failure.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

public final class CustomTabLauncher {
    public static final Logger logger = Logger.getLogger("CustomTab");

    /**
     * Returns Unit.INSTANCE after starting the activity or after a caught exception, and null when
     * the context is not an Activity, in which case nothing is started.
     */
    public static final Unit openUrl(Context context, Uri uri) {
        Unit unit = null;
        try {
            logger.log(Level.INFO, "CustomTab not supported. Opening using default method");
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to launch default url activity: " + e.getMessage());
            return Unit.INSTANCE;
        }
        return unit;
    }
}
