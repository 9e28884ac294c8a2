/*
 * Click handler that sends every tap, whichever view it came from, to onContinue on the presenter
 * the held JaldelinView returns, fetched again on each click.
 */
package app.guarantee.decline;

import android.view.View;

public final class GuaranteeDeclineClickListener implements View.OnClickListener {
    public final JaldelinView jaldelinView;

    public GuaranteeDeclineClickListener(JaldelinView jaldelinView) {
        this.jaldelinView = jaldelinView;
    }

    @Override
    public final void onClick(View view) {
        jaldelinView.getObtainJaldelinPresenter().onContinue();
    }
}
