/*
 * Deeplink provider that always returns the layout id of the shop dynamic sections compose page.
 */
package app.feed.shop;

import deeplink.DeeplinkProvider;

import app.resources3.LayoutIds;

public final class ShopLayoutIdProvider implements DeeplinkProvider {
    @Override // deeplink.DeeplinkProvider
    public final int getLayoutId() {
        return LayoutIds.ia_shop_dynamic_sections_compose_page;
    }
}
