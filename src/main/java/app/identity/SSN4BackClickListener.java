/*
 * View click listener that forwards every click to SSN4PageCompose.onBackTapped for the held page,
 * whichever view was clicked.
 */
package app.identity;

import android.view.View;

import com.eldarix.identity.shared.pages.compose.SSN4PageCompose;

public final class SSN4BackClickListener implements View.OnClickListener {
    public final SSN4PageCompose page;

    public SSN4BackClickListener(SSN4PageCompose sSN4PageCompose) {
        this.page = sSN4PageCompose;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SSN4PageCompose.onBackTapped(this.page);
    }
}
