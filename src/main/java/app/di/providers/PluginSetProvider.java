/*
 * Supplies a fixed set of seven StandardExperimentFlag singletons, built anew with Kotlin's setOf
 * on every get(). SingletonHolder shares one instance of this stateless provider.
 */
package app.di.providers;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.feature.backoff.ExponentialBackoffFlag;
import app.featureflags2.StandardExperimentFlag;
import app.renrevel.CardUseStrideBankGate;
import app.renrevel.CardTabPromoModuleGate;
import app.renrevel.StartCheckoutDeeplinkGate;
import app.features.EduHubEnvelopeFeature;
import onboarding.flags.IndependentWebAppFeatureFlag;
import onboarding.flags.PhaseTrackingFeatureFlag;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PluginSetProvider implements Provider {
    @Override
    public Object get() {
        // The two onboarding.flags entries are read through lowercase instance fields and the
        // other five through INSTANCE. setOf keeps this array order and collapses repeats, so the
        // set has seven entries only while all seven are distinct.
        Set set = SetsKt.setOf(new StandardExperimentFlag[] { IndependentWebAppFeatureFlag.instance, PhaseTrackingFeatureFlag.instance, CardUseStrideBankGate.INSTANCE, EduHubEnvelopeFeature.INSTANCE, CardTabPromoModuleGate.INSTANCE, StartCheckoutDeeplinkGate.INSTANCE, ExponentialBackoffFlag.INSTANCE });
        Preconditions.checkNotNull(set);
        return (Set) set;
    }
    public static final class SingletonHolder {
        public static final PluginSetProvider INSTANCE = new PluginSetProvider();
    }

}
