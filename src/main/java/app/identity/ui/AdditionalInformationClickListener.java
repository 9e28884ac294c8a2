/*
 * Click listener that submits the AdditionalInformationPage form through the static submitForm
 * each time the view it is set on is clicked.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;

public final class AdditionalInformationClickListener implements View.OnClickListener {
    public final AdditionalInformationPage page;

    public AdditionalInformationClickListener(AdditionalInformationPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the page held since construction is used.
        AdditionalInformationPage.submitForm(this.page);
    }
}
