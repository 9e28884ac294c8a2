/*
 * Supplies CardTabLayouts.card_tab_page as the layout, read from the mutable field on every call.
 */
package app.cardtab;

import card.LayoutProvider;

public final class CardTabLayoutProvider implements LayoutProvider {

    public CardTabLayoutProvider() {
    }
    @Override
    public final int getLayoutRes() {
        return CardTabLayouts.card_tab_page;
    }
    }
