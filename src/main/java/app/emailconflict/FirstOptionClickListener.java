/*
 * Click listener for the email-conflict dialog's first option. Each click emits the shared Resend
 * event into the dialog's error event stream, and the clicked view itself is not read.
 */
package app.emailconflict;

import android.view.View;

import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogView;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final EmailConflictDialogView dialogView;

    public FirstOptionClickListener(EmailConflictDialogView emailConflictDialogView) {
        this.dialogView = emailConflictDialogView;
    }

    @Override
    public final void onClick(View view) {
        EmailConflictDialogView dialogView = this.dialogView;
        dialogView.getErrorEvents().emit(EmailLinkVerifyPresenter.Event.Resend.INSTANCE);
    }
}
