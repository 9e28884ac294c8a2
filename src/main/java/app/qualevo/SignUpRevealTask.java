/*
 * Runnable that marks the PIN fragment's schema as ready and no longer downloading, then hides its
 * device-check spinner if present. Only when the fragment's inputLocked flag is set and it still
 * has an activity does it replace the front view with a new SignUpFragment.
 */
package app.qualevo;

import android.view.View;

import app.approve.FormApproveActivity;
import app.resources6.ViewIds;

public final class SignUpRevealTask implements Runnable {
    public final PinEntryFragment fragment;

    public SignUpRevealTask(PinEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PinEntryFragment f = fragment;
        f.schemaDownloading = false;
        f.schemaReady = true;
        View spinner = f.deviceCheckSpinner;
        if (spinner != null) spinner.setVisibility(View.GONE);
        if (f.inputLocked) {
            FormApproveActivity activity = (FormApproveActivity) f.getActivity();
            if (activity != null) {
                activity.replaceFragment(new SignUpFragment(), "fillrSignUpTag", ViewIds.frontViewFrame, true);
            }
        }
    }
}
