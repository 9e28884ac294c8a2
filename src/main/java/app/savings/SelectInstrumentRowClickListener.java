/*
 * A click listener bound to one SavingsSelectInstrumentPage; each click, whatever view fired it,
 * calls that page's requestLinkToken.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;

public final class SelectInstrumentRowClickListener implements View.OnClickListener {
    public final SavingsSelectInstrumentPage page;

    public SelectInstrumentRowClickListener(SavingsSelectInstrumentPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        this.page.requestLinkToken();
    }
}
