/*
 * One Dagger factory class serves two bindings, chosen by the constructor that was called. The
 * first constructor sets variant 0, and get then builds a ReorderCardPathBuilder from a tracker,
 * an Envelope, a locale provider and a JSON converter. The second sets variant 1, and get builds a
 * GeoLocationPermissionSeekPresenter from permission params, an event relay, a tracker and a
 * scheduler. Both variants read the same four Provider fields, so what each field holds depends on
 * the variant. A new object is built on every get.
 */
package app.envelope;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;
import app.json2.JsonConverter;
import app.location.permission.GeoLocationPermissionParams;
import app.provider2.EnvelopeProvider;
import app.rx.subjects.EventRelay;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.geolocation.implementation.inject.GeoLocationPermissionSeekPresenter;

import dagger.internal.Provider;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

public final class GeolocationProviderFactory implements Factory {
    // 0 builds a ReorderCardPathBuilder, 1 a GeoLocationPermissionSeekPresenter
    public final int variant;
    /**
     * Holds the JSON converter provider in variant 0 and the permission-params provider in variant
     * 1.
     */
    public final Provider primaryProvider;
    public final Provider serviceProvider;
    /**
     * Holds the locale provider in variant 0 and the event relay provider in variant 1.
     */
    public final Provider secondaryProvider;
    /**
     * Holds the EnvelopeProvider in variant 0; only variant 1 stores a scheduler provider here.
     */
    public final Provider schedulerProvider;

    /**
     * The EnvelopeProvider parameter goes into a Provider-typed field, which compiles only because
     * EnvelopeProvider is assignable to Provider.
     */
    public GeolocationProviderFactory(Provider serviceProvider,
                                      Provider secondaryProvider, EnvelopeProvider schedulerProvider, Provider primaryProvider) {
        this.variant = 0;
        this.primaryProvider = primaryProvider;
        this.serviceProvider = serviceProvider;
        this.secondaryProvider = secondaryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both constructors take four arguments. Java picks the first when the third argument's static
     * type is EnvelopeProvider, and this one when it is a plain Provider.
     */
    public GeolocationProviderFactory(Provider serviceProvider,
                                      Provider geoLocationPermissionParamsProvider, Provider eventRelayProvider, Provider schedulerProvider) {
        this.variant = 1;
        this.primaryProvider = geoLocationPermissionParamsProvider;
        this.secondaryProvider = eventRelayProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Any variant other than 0 falls to the presenter branch, though the constructors only
        // ever set 0 or 1.
        switch (this.variant) {
            case 0:
                JsonConverter _v_primaryProvider = (JsonConverter) this.primaryProvider.get();
                CombinedAnalyticsTracker _v_serviceProvider = (CombinedAnalyticsTracker) this.serviceProvider.get();
                // These casts hold only because the variant-0 constructor stored a
                // Provider and an EnvelopeProvider here.
                LocaleProvider _v_secondaryProvider = (LocaleProvider) ((Provider) this.secondaryProvider).get();
                Envelope _v_schedulerProvider = (Envelope) ((EnvelopeProvider) this.schedulerProvider).get();
                // ReorderCardPathBuilder takes tracker, envelope, locale, converter, the same
                // order EnvelopePathFactory uses.
                return new ReorderCardPathBuilder(_v_serviceProvider, _v_schedulerProvider, _v_secondaryProvider, _v_primaryProvider);
            default:
                GeoLocationPermissionParams _v_primaryProvider2 = (GeoLocationPermissionParams) this.primaryProvider.get();
                EventRelay _v_secondaryProvider2 = (EventRelay) this.secondaryProvider.get();
                CombinedAnalyticsTracker _v_serviceProvider2 = (CombinedAnalyticsTracker) this.serviceProvider.get();
                Scheduler _v_schedulerProvider2 = (Scheduler) this.schedulerProvider.get();
                // The presenter takes its arguments in the order params, relay, tracker,
                // scheduler, which here matches the resolution order above.
                return new GeoLocationPermissionSeekPresenter(_v_primaryProvider2,
                        _v_secondaryProvider2, _v_serviceProvider2, _v_schedulerProvider2);
        }
    }
}
