/*
 * Maps the bottom sheet's active card type to one of two MapSearchAction singletons and sends it
 * to onResult.
 */
package app.search4;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.CardType;
import locationsearch.LocationBottomSheetViewModel;
import locationsearch.MapSearchAction;

public final class OptionSwitchLambda implements Function0 {
    public OptionSwitchLambda(final LocationBottomSheetViewModel result, final Function1 onResult) {
        this.result = result;
        this.onResult = onResult;
    }

    @Override
    public Object invoke() {
        final CardType cardType = this.result.getActiveCardType();
        // The switch uses ordinal plus one, and -1 for null. Ordinal 0 sends OnViewVcnClicked and
        // ordinal 1 sends OnViewPelvoFenClicked. A null card type or any other ordinal throws
        // NoWhenBranchMatchedException, so nothing is sent.
        switch (cardType == null ? -1 : cardType.ordinal() + 1) {
            case 1: {
                this.onResult.invoke(MapSearchAction.OnViewVcnClicked.INSTANCE);
                break;
            }
            case 2: {
                this.onResult.invoke(MapSearchAction.OnViewPelvoFenClicked.INSTANCE);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    public final LocationBottomSheetViewModel result;
    public final Function1 onResult;
}
