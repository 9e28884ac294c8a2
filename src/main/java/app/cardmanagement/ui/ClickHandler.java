/*
 * Multi-purpose click callback whose target type depends on kind: each branch casts target to the
 * type it expects and then acts on it.
 */
package app.cardmanagement.ui;

import app.binding2.BrowserBinding;
import events.UiEventHandler;

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet;
import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    /**
     * Kind 0 sends MibeRaClicked to a UiEventHandler, and 1 invokes a Function0. Kind 2 calls
     * onCloseClicked on the presenter of a BrowserMdpBottomSheet. Any other value returns the
     * result of BrowserBinding.bind on a BrowserCanadaPage instead of Unit.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind and target must agree; a mismatch shows up only when invoke runs, as a
     * ClassCastException from the cast in that branch.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                CardManagementUiEvent.MibeRaClicked mibeRaClicked =
                        CardManagementUiEvent.MibeRaClicked.INSTANCE;
                ((UiEventHandler) obj).onEvent(mibeRaClicked);
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                BrowserMdpBottomSheet.presenterOf(
                        (BrowserMdpBottomSheet) obj).onCloseClicked();
                return Unit.INSTANCE;
            default:
                return BrowserBinding.bind((BrowserCanadaPage) obj);
        }
    }
}
