/*
 * Runnable that defers one of two callbacks on a stored target, chosen by an integer kind. Kind 0
 * calls onGlobalLayout on the target as an AtmLocationViewModel, and every other value passes the
 * target as a Button to ConfirmationStepButtons.a. A target of the wrong type for its kind fails
 * with ClassCastException when run.
 */
package app.autofill;

import com.ixsafen.android.sdk.capture.ui.camera.ConfirmationStepButtons;
import com.ixsafen.android.sdk.capture.ui.widget.Button;

public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int action) {
        kind = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ConfirmationStepButtons.a((Button) target);
                break;

            case 0:
                ((AtmLocationViewModel) target).onGlobalLayout();
                break;
        }
    }
}
