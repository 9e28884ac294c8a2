/*
 * Returns Unit.INSTANCE for every kind, which lets PromoContent use an instance as a dismiss
 * action with no result. Kinds other than 0 first read GardaRoIncentiveCardView.$stable.
 */
package app.onboarding;

import com.eldarix.incentives.api.ui.GardaRoIncentiveCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    public final int kind;

    public UnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                {
                    int classInitTrigger = GardaRoIncentiveCardView.$stable;
                    return Unit.INSTANCE;
                }
        }
    }
}
