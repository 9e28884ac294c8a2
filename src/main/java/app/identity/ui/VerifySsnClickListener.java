/*
 * Click listener that switches on its construction-time kind: kind 0 passes the stored
 * VerifySsnPage to the static validateAndSubmit, and every other kind passes the target, cast to
 * h0_2, together with the clicked view to h0_2's static a.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.VerifySsnPage;

// Forwards clicks to the VerifySsnPage or to the Plaid handler, chosen by kind
public final class VerifySsnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final VerifySsnPage page = (VerifySsnPage) this.target;
                VerifySsnPage.validateAndSubmit(page);
                break;
            // Only this branch uses the clicked view.
            default:
                com.pelleza.internal.h0_2 controller = (com.pelleza.internal.h0_2) this.target;

                com.pelleza.internal.h0_2.a(controller, view);
                break;
        }
    }

    public final int kind;
    public final Object target;

    public VerifySsnClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
