/*
 * Creates LoanItemView instances during inflation. Each createView call fetches a money formatter,
 * a locale, a time zone, a dispatcher and an analytics tracker, then passes them with the context
 * and attributes to the view's constructor.
 */
package app.loans.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.money.MoneyFormatter2;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.loans.implementation.LoanItemView;

import dagger.internal.Provider;

import java.util.Locale;
import java.util.TimeZone;

public final class LoanItemViewFactory implements inflater.ViewCreator {
    public final Provider<MoneyFormatter2> sessionProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<TimeZone> timeZoneProvider;
    public final SessionFactory formatter;
    public final Provider dependencies;

    /**
     * Arguments map to fields by role, not position. The first becomes dependencies (used as the
     * tracker), the second is the SessionFactory used for the dispatcher, and the third is the
     * formatter provider.
     */
    public LoanItemViewFactory(Provider dependencyProvider, SessionFactory formatterFactory, Provider formatterProvider, Provider locale, Provider timeZone) {
        this.sessionProvider = formatterProvider;
        this.localeProvider = locale;
        this.timeZoneProvider = timeZone;
        this.formatter = formatterFactory;
        this.dependencies = dependencyProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // The SessionFactory and dependencies results are cast to ArrayDispatcher and
        // CombinedAnalyticsTracker, so a source of another type fails here with a
        // ClassCastException.
        return new LoanItemView(context, attributeSet, this.sessionProvider.get(), this.localeProvider.get(), this.timeZoneProvider.get(), (ArrayDispatcher) this.formatter.get(), (CombinedAnalyticsTracker) this.dependencies.get());
    }
}
