/*
 * View creator for layout inflation. createView builds a CardDisputeEvidenceEnvelopePage from the
 * inflater's context and attributes plus four injected values. The file chooser comes from
 * EnvelopePageProvider, which builds a new EnvelopeFileChooser on each get, so every created page
 * gets its own chooser.
 */
package app.dispute.envelope;

import com.squareup.leakcanary.RefWatcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.dispute.CardDisputeEvidenceEnvelopePage;

import navigation3.NavigationHost;

import inflater.ViewCreator;

public final class CardDisputeEvidenceEnvelopeFactory implements ViewCreator {
    public final EnvelopePageProvider envelopePageProvider;
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<NavigationHost> configProvider;
    public final javax.inject.Provider<RefWatcher> presenterProvider;

    public CardDisputeEvidenceEnvelopeFactory(
            EnvelopePageProvider envelopePageProvider,
            javax.inject.Provider activityProvider,
            javax.inject.Provider configProvider,
            javax.inject.Provider presenterProvider
    ) {
        this.envelopePageProvider = envelopePageProvider;
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // The EnvelopeFileChooser cast always holds because EnvelopePageProvider.get returns that
        // type. The activity, navigation host and RefWatcher are fetched from their providers
        // again on every inflation.
        return new CardDisputeEvidenceEnvelopePage(
            context,
            attrs,
            (EnvelopeFileChooser) envelopePageProvider.get(),
            activityProvider.get(),
            configProvider.get(),
            presenterProvider.get()
        );
    }
}
