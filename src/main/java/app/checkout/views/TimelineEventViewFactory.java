/*
 * View creator that builds a TimelineEventView from the given context and attributes. It supplies
 * a copy renderer, a locale and a time zone, each fetched from its own provider.
 */
package app.checkout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.render.CopyRenderer;

import com.eldarix.checkout.implementation.view.TimelineEventView;

import inflater.ViewCreator;

import java.util.Locale;
import java.util.TimeZone;

public final class TimelineEventViewFactory implements ViewCreator {
    public final javax.inject.Provider<CopyRenderer> presenterProvider;
    public final javax.inject.Provider<Locale> localeProvider;
    public final javax.inject.Provider<TimeZone> timeZoneProvider;

    public TimelineEventViewFactory(javax.inject.Provider<CopyRenderer> presenterProvider,
                                    javax.inject.Provider<Locale> localeProvider,
                                    javax.inject.Provider<TimeZone> timeZoneProvider) {
        this.presenterProvider = presenterProvider;
        this.localeProvider = localeProvider;
        this.timeZoneProvider = timeZoneProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // All three providers are queried per created view rather than once when the factory is
        // built. A view therefore receives whatever locale and time zone the providers return at
        // creation time.
        return new TimelineEventView(context, attrs, presenterProvider.get(),
                localeProvider.get(), timeZoneProvider.get());
    }
}
