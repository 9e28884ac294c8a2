/*
 * Click listener that forwards every click on its view to the captured Spinner through
 * performClick, which opens the spinner's choices as a direct tap would.
 */
package app.identity.ui;

import android.view.View;
import android.widget.Spinner;

import com.eldarix.auth.implementation.identity.ConfirmPiiPage;

public final class EmailPinPresenter implements View.OnClickListener {
    public final Spinner spinner;

    public EmailPinPresenter(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        // Static read keeps the page class initialized before use.
        int stable = ConfirmPiiPage.NO_FLAGS;
        this.spinner.performClick();
    }
}
