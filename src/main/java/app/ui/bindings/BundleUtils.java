/*
 * Reads the Parcelable stored under the "superState" key, or null when the bundle has none.
 */
package app.ui.bindings;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleUtils {
    public static Object getSuperState(Bundle bundle) {
        Object superState = bundle.getParcelable("superState", Parcelable.class);
        return superState;
    }
}
