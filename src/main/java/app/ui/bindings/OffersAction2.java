/*
 * Function0 callback over a BaseComposeView whose behavior is chosen by the int stored in prompt.
 */
package app.ui.bindings;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;
import com.eldarix.incentives.implementation.offers.OffersUiEvent;
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.BaseComposeView;

/**
 * Kind 0 needs a CardPage and returns its created state. Any other kind needs an
 * GardaRoOffersPage and emits DismissClicked.
 */
public final class OffersAction2 implements Function0 {
    public final int prompt;
    public final BaseComposeView value;

    public OffersAction2(BaseComposeView view, int kind) {
        prompt = kind;
        value = view;
    }

    @Override
    public final Object invoke() {
        // The view must be of the type its kind expects, or the cast throws ClassCastException;
        // every kind other than 0 takes the default branch.
        switch (prompt) {
            case 0:
                // Returns whatever the static CardPage.createState produces, not Unit.
                return CardPage.createState((CardPage) value);
            default:
                ((GardaRoOffersPage) value).eventRelay.emit(OffersUiEvent.DismissClicked.instance);
                return Unit.INSTANCE;
        }
    }
}
