/*
 * Builds a CardTransactionsPage during view inflation, passing the context and attribute set
 * through along with a CopyRenderer and a RefWatcher taken from their providers.
 */
package app.loans.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.render.CopyRenderer;
import inflater.ViewCreator;

import com.eldarix.loans.implementation.details.CardTransactionsPage;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class CardTransactionsPageFactory implements ViewCreator {
    public final Provider<RefWatcher> clientProvider;
    public final Provider<CopyRenderer> walletProvider;

    public CardTransactionsPageFactory(Provider<CopyRenderer> walletProvider, Provider<RefWatcher> clientProvider) {
        this.walletProvider = walletProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Both providers are queried on each createView call, so each new page gets whatever
        // instances the providers hand out at that moment, not ones captured at construction.
        return new CardTransactionsPage(context, attributeSet, this.walletProvider.get(), this.clientProvider.get());
    }
}
