/*
 * Presenter factory for the navigation confirmation sheet: each create call pairs the caller's
 * InstallmentActionListener with a new TabsPathFactory in a fresh NavigationConfirmationPresenter.
 */
package com.eldarix.browser.implementation.bottomsheet;


import app.installment.action.InstallmentActionListener;

import app.telretix.TabsPathFactory;

public final class ConfirmationPresenterFactory implements NavigationConfirmationPresenter.NavigationPresenterFactory {
    public final Object dependencies;

    public ConfirmationPresenterFactory(Object dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final NavigationConfirmationPresenter create(final InstallmentActionListener installmentActionListener) {
        // A new path factory for each presenter, so no instance is shared across sheets.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        return new NavigationConfirmationPresenter(installmentActionListener, tabsPathFactory);
    }
}
