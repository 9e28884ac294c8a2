/*
 * Shared mutable state for one tour run: the host activity, its default shared preferences, the
 * tour dialog and a completion flag that the next and finish listeners read and set. The dialog
 * starts null and is assigned by the caller.
 */
package app.resources6;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quatalor.embedded.browsersdk.activity.FESDKMainActivity;

public final class TourState {

    public final SharedPreferences preferences;
    public final FESDKMainActivity activity;
    public Dialog dialog;
    public boolean tourCompleted;

    public TourState(final FESDKMainActivity activity) {
        this.tourCompleted = false;
        this.activity = activity;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }
}
