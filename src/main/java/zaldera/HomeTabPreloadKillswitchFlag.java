/*
 * Singleton experiment flag keyed "android_disable_home_tab_preload_killswitch". Its static block
 * creates the shared INSTANCE and sets the default to feature_off and the provider to calmelia,
 * and getScope, getDefault and getName return those stored values and the key.
 */
package zaldera;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class HomeTabPreloadKillswitchFlag implements StandardExperimentFlag {

    @NotNull
    public static final HomeTabPreloadKillswitchFlag INSTANCE;

    @NotNull
    public static final String flagKey = "android_disable_home_tab_preload_killswitch";

    @NotNull
    public static final FeatureState defaultState;

    @NotNull
    public static final FeatureProvider provider;
    static {
        HomeTabPreloadKillswitchFlag androidDisableHomeTabPreloadKillswitch = new HomeTabPreloadKillswitchFlag();
        // Runs once at class load, before any getter can be called through INSTANCE. The key needs
        // no setup because it is a compile-time constant.
        INSTANCE = androidDisableHomeTabPreloadKillswitch;
        ExperimentLevel experimentLevel = ExperimentLevel.DEVICE_PRE_LOGIN;
        defaultState = FeatureState.feature_off;
        provider = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public FeatureProvider getScope() {
        return provider;
    }

    @Override
    public FeatureState getDefault() {
        return defaultState;
    }

    @Override
    @NotNull
    public String getName() {
        return flagKey;
    }
}
