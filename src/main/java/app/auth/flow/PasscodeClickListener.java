/*
 * Click listener over a ViewGroup whose kind code decides its cast. Kind 0 requires a
 * VerifyUserPasscodePage and forwards to its presenter's onActionClick. Any other kind requires an
 * hc_2 and passes it, with the clicked view, to hc_2.a.
 */
package app.auth.flow;

import android.view.View;
import android.view.ViewGroup;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;
import com.pelleza.internal.hc_2;

public final class PasscodeClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup target;

    public PasscodeClickListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((VerifyUserPasscodePage) this.target).presenter.onActionClick();
                return;
            default:
                hc_2.a((hc_2) this.target, view);
                return;
        }
    }
}
