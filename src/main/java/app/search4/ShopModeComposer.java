/*
 * Captures a CardType, a title, an action callback and the caller's changed bits, and on each
 * invoke with a Composer calls SearchScreenKtKt.PaymentCardView again with them. ShopModeAction
 * maps the same CardType plus an action callback to a click action.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import locationsearch.CardType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShopModeComposer implements Function2 {

    public final CardType cardType;
    public final String title;
    public final Function1 onAction;
    public final int changed;

    public ShopModeComposer(CardType cardType, String title, Function1 onAction, int changed) {
        this.cardType = cardType;
        this.title = title;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value has its lowest bit set before updateChangedFlags, e.g. 0
        // becomes 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SearchScreenKtKt.PaymentCardView(cardType, title, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
