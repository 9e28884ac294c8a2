/*
 * NavHostController subclass built from a Context, adding no behavior of its own.
 */
package app.deeplink5;

import android.content.Context;

public final class NavigationView extends androidx.navigation.NavHostController {
    public NavigationView(Context context) {
        super(context);
    }
}
