/*
 * View click listener that calls SSN4PageCompose.onBackCanceled for the held page on every click,
 * whichever view was clicked.
 */
package app.identity;

import android.view.View;

import com.eldarix.identity.shared.pages.compose.SSN4PageCompose;

public final class SSN4SubmitClickListener implements View.OnClickListener {
    public final SSN4PageCompose page;

    public SSN4SubmitClickListener(SSN4PageCompose sSN4PageCompose) {
        this.page = sSN4PageCompose;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SSN4PageCompose.onBackCanceled(this.page);
    }
}
