/*
 * A click listener whose index picks the action. Index 0 passes payload as the chosen
 * SavingsInstrument to a SavingsSelectInstrumentPage target. Any other index hands target, payload
 * as a Pair, and the clicked view to af_2.b_2.a.
 */
package app.savings;

import android.view.View;

import com.eldarix.savings.api.network.models.SavingsInstrument;
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;
import com.pelleza.internal.af_2;

import kotlin.Pair;

public final class SelectInstrumentClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object payload;

    /**
     * target and payload must match the casts of the chosen index, or onClick throws
     * ClassCastException.
     */
    public SelectInstrumentClickListener(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SavingsInstrument instrument = (SavingsInstrument) this.payload;
                ((SavingsSelectInstrumentPage) this.target).onInstrumentSelected(instrument);
                return;
            default:
                af_2.b_2.a((af_2.b_2) this.target, (Pair) this.payload, view);
                return;
        }
    }
}
