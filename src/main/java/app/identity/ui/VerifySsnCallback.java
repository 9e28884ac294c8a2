/*
 * Function0 that switches on its construction-time kind: kind 0 casts the target to VerifySsnPage
 * and returns that page's createPresenter() result, and every other kind casts it to
 * UiEventHandler, sends DepositPromptPresenter's DoThisLaterClick event and returns Unit.
 */
package app.identity.ui;

import com.eldarix.auth.implementation.identity.VerifySsnPage;
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Creates the VerifySsnPage presenter or sends a do-this-later click, chosen by kind
public final class VerifySsnCallback implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final VerifySsnPage page = (VerifySsnPage) this.target;
                return page.createPresenter();
            // A nonzero kind with a target that is not a UiEventHandler fails here with
            // ClassCastException.
            default:
                UiEventHandler subpoena = (UiEventHandler) this.target;

                subpoena.onEvent(DepositPromptPresenter.UiEvent.DoThisLaterClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object target;

    public VerifySsnCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
