/*
 * Ties one Instrument to a click: a tap hands that instrument to the linked-accounts page's
 * presenter through selectInstrument, so each listed instrument needs its own listener instance.
 */
package settings.ui;

import android.view.View;

import com.eldarix.instruments.network.api.models.Instrument;
import com.eldarix.settings.LinkedAccountsPage;

public final class InstrumentClickListener implements View.OnClickListener {
    public final LinkedAccountsPage page;
    public final Instrument instrument;

    public InstrumentClickListener(LinkedAccountsPage linkedAccountsPage, Instrument instrument) {
        this.page = linkedAccountsPage;
        this.instrument = instrument;
    }

    @Override
    public final void onClick(View view) {
        this.page.getPresenter().selectInstrument(this.instrument);
    }
}
