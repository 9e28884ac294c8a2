/*
 * Stores the inputs of PaymentSectionsKt.PromoSection (the marketing promo data, the card stack
 * section and the event handler) so the section can be recomposed later by calling invoke with
 * only a Composer.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.feed.action.HomeSection;
import app.shop.merchant.Section2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import events.UiEventHandler;

public final class ContentWrapper implements Function2 {
    public final HomeSection.MarketingPromoSectionData promoSection;
    public final Section2.CardStackSection cardStackSection;
    public final UiEventHandler eventHandler;
    public final int changed;

    public ContentWrapper(HomeSection.MarketingPromoSectionData marketingPromoSectionData, Section2.CardStackSection cardStackSection, UiEventHandler uiEventHandler, int changed) {
        this.promoSection = marketingPromoSectionData;
        this.cardStackSection = cardStackSection;
        this.eventHandler = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored change flags get their lowest bit set before updateChangedFlags, so a stored
        // 0 becomes 1 and an odd value is unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentSectionsKt.PromoSection(this.promoSection, this.cardStackSection, this.eventHandler, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
