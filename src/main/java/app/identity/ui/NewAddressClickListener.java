/*
 * Click listener that ignores the clicked view and passes the page given at construction to the
 * static NewAddressPage.submit on each click.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage;

// Forwards clicks to the NewAddressPage
public final class NewAddressClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NewAddressPage.submit(this.page);
    }

    public final NewAddressPage page;

    public NewAddressClickListener(NewAddressPage page) {
        this.page = page;
    }
}
