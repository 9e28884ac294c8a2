/*
 * Zero-argument callback whose untyped target is cast according to the kind code. Kind 0 expects a
 * UiEventHandler and sends the edit-email GoBack event. Any other kind expects a Context. A target
 * of the wrong type fails with ClassCastException on invoke, not at construction.
 */
package app.auth.flow;

import android.content.Context;

import com.eldarix.auth.implementation.login.EditEmailPagePresenter;
import com.eldarix.identity.shared.pages.compose.KbaPage;

import events.UiEventHandler;
import navigation3.BackstackKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KbaStartAction implements Function0 {
    public final int kind;
    public final Object target;

    public KbaStartAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((UiEventHandler) this.target).handle(EditEmailPagePresenter.EditEmailEvent.GoBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                int i = KbaPage.$stable;
                // This branch returns the backstack key found for the Context instead of Unit.
                return BackstackKeys.getKey((Context) this.target);
        }
    }
}
