/*
 * Binds one promo carousel item, its position and its card stack section to a handler. Invoking
 * the callback sends a PromoItemClicked event with those three values, so a click can be traced to
 * both the item and its index within the section.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.shop.merchant.Section2;
import com.eldarix.shopping.network.response.PromoCarouselItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import events.UiEventHandler;

public final class PromoClickAction implements Function0 {
    public final UiEventHandler eventHandler;
    public final Section2.CardStackSection cardStackSection;
    /**
     * The position as given by the caller; it is copied into the event unchanged and never checked
     * against the section's items.
     */
    public final int index;
    public final PromoCarouselItem item;

    public PromoClickAction(UiEventHandler uiEventHandler, Section2.CardStackSection cardStackSection, int index, PromoCarouselItem promoCarouselItem) {
        this.eventHandler = uiEventHandler;
        this.cardStackSection = cardStackSection;
        this.index = index;
        this.item = promoCarouselItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        PromoCarouselItem promoCarouselItem = this.item;
        Section2.CardStackSection cardStackSection = this.cardStackSection;
        HomeEvent.PromoItemClicked promoItemClicked = new HomeEvent.PromoItemClicked(cardStackSection, index, promoCarouselItem);
        this.eventHandler.handle(promoItemClicked);
        return Unit.INSTANCE;
    }
}
