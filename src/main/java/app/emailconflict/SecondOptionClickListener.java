/*
 * Click listener for the email-conflict dialog's second option. Each click emits the shared
 * UpdatePhoneNumber event into the dialog's error event stream, ignoring the clicked view.
 */
package app.emailconflict;

import android.view.View;

import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogView;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final EmailConflictDialogView dialogView;

    public SecondOptionClickListener(EmailConflictDialogView emailConflictDialogView) {
        this.dialogView = emailConflictDialogView;
    }

    @Override
    public final void onClick(View view) {
        EmailConflictDialogView dialogView = this.dialogView;
        dialogView.getErrorEvents().emit(EmailLinkVerifyPresenter.Event.UpdatePhoneNumber.INSTANCE);
    }
}
