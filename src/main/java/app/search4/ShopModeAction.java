/*
 * Click callback that turns the captured CardType into a matching MapSearchAction and passes it to
 * onAction, returning Unit.
 */
package app.search4;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.CardType;
import locationsearch.MapSearchAction;

public final class ShopModeAction implements Function0 {

    public final CardType cardType;
    public final Function1 onAction;

    public ShopModeAction(CardType cardType, Function1 onAction) {
        this.cardType = cardType;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dispatch is on the enum's ordinal, so reordering CardType constants changes which action
        // each card sends.
        int ordinal = cardType.ordinal();
        Function1 onAction = this.onAction;
        switch (ordinal) {
            // Ordinal 0 sends OnViewVcnClicked.
            case 0:
                {
                    onAction.invoke(MapSearchAction.OnViewVcnClicked.INSTANCE);
                    break;
                }
            // Ordinal 1 sends OnViewPelvoFenClicked.
            case 1:
                {
                    onAction.invoke(MapSearchAction.OnViewPelvoFenClicked.INSTANCE);
                    break;
                }
            // Any other ordinal throws NoWhenBranchMatchedException and sends nothing, so a new
            // CardType constant needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
