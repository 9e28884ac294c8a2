/*
 * Builds an in-app browser presenter for a page name, reporting back through the given listener;
 * the product area may be null.
 */
package app.shopping.actions2;

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import app.browser.PageName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.inappbrowser.InAppBrowserPresenter;

public interface ShoppingScreenFactory
{
    @NotNull
    InAppBrowserPresenter create(@NotNull final app.shopping.actions2.ShoppingScreenListener shoppingScreenListener, @NotNull final PageName pageName, @Nullable final ProductArea productArea);
}
