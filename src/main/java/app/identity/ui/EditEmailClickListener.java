/*
 * Click listener that ignores the clicked view and calls submitEmail() on the page it was
 * constructed with, once per click.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.EditEmailPage;

// Forwards clicks to the EditEmailPage
public final class EditEmailClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.page.submitEmail();
    }

    public final EditEmailPage page;

    public EditEmailClickListener(EditEmailPage page) {
        this.page = page;
    }
}
