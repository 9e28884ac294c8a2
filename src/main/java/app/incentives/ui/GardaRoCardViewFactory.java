/*
 * Creates GardaRoIncentiveCardView instances for a view inflater. Each one receives the context,
 * the attribute set and an object taken from the stored provider.
 */
package app.incentives.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;

import com.eldarix.incentives.api.ui.GardaRoIncentiveCardView;

public final class GardaRoCardViewFactory implements ViewCreator {
    public final SessionFactory viewModelProvider;

    public GardaRoCardViewFactory(SessionFactory viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // get() is called on every createView, and its result must be an ArrayDispatcher or the
        // cast throws.
        return new GardaRoIncentiveCardView(context, attributeSet, (ArrayDispatcher) this.viewModelProvider.get());
    }
}
