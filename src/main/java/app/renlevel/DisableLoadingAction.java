/*
 * An RxJava Action shared by two screens. kind chooses what run does with the stored page.
 */
package app.renlevel;

import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import com.eldarix.settings.InstrumentRemovalPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DisableLoadingAction implements Action {
    public final int kind;
    public final Object page;

    public DisableLoadingAction(Object page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Kind 0 treats page as a ReviewAndPaymentPresenter and turns autopay off. Any other kind
        // treats it as an InstrumentRemovalPresenter and clears its page's loading flag. A page
        // that does not match its kind makes run throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((ReviewAndPaymentPresenter) this.page).setAutopayEnabled(false);
                return;
            default:
                ((InstrumentRemovalPresenter) this.page).getPage().setLoading(false);
                return;
        }
    }
}
