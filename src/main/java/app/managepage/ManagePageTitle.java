/*
 * Supplies the manage page's title to ShopProvider callers as the LayoutIds.manage_page resource
 * id.
 */
package app.managepage;

import app.loans.ui3.LayoutIds;

import app.shop.ShopProvider;

public final class ManagePageTitle implements ShopProvider {
    @Override // ShopProvider
    public final int getTitleResId() {
        return LayoutIds.manage_page;
    }
}
