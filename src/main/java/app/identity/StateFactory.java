/*
 * Zero-argument function whose action depends on kind. Kind 0 treats target as a KbaPresenter and
 * returns a KbaPageStateHolder seeded from its data, with the leading flag false. Any other kind
 * treats target as a UiEventHandler, sends the savings StatementsClicked event and returns Unit.
 */
package app.identity;

import savings.injection.SavingsManagementPresenter;

import events.UiEventHandler;

import app.verify.KbaState;

import com.eldarix.identity.shared.pages.compose.KbaPresenter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;
    /**
     * Cast per kind at invoke time, so a target of the wrong type fails there with
     * ClassCastException.
     */
    public final Object target;

    public StateFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KbaPresenter kbaPagePresenter = (KbaPresenter) this.target;
                String ari = kbaPagePresenter.getData().getAri();
                KbaState kbaState = kbaPagePresenter.getData();
                // A new empty ArrayList is the chosen-answers list, so each holder starts with no
                // answers and none are shared between holders.
                return new KbaPageStateHolder(new KbaPageState(false, ari, kbaState.getSubmitKbaUrl(), kbaState.getQuestions(), new ArrayList(), kbaState.getHeader(), kbaState.getBody(), kbaState.getCta()));
            default:
                ((UiEventHandler) this.target).handle(SavingsManagementPresenter.SavingsManagementEvent.StatementsClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
