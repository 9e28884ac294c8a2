/*
 * Defines a singleton experiment flag named "ai_agents_ai_chatbot_android". It is off by default
 * and its scope is FeatureProvider.calmelia, and callers read all three through the
 * StandardExperimentFlag methods.
 */
package app.flags.aiagents;

import app.featureflags2.ExperimentLevel;
import app.featureflags2.FeatureProvider;
import app.featureflags2.FeatureState;
import app.featureflags2.StandardExperimentFlag;

import org.jetbrains.annotations.NotNull;

public final class AiAgentsChatbotFlag implements StandardExperimentFlag {
    @NotNull
    public static final AiAgentsChatbotFlag INSTANCE = new AiAgentsChatbotFlag();

    @NotNull
    public static final FeatureState defaultState = FeatureState.feature_off;

    @NotNull
    public static final FeatureProvider source;

    static {
        // Static initializers run in textual order, so source is assigned here only after INSTANCE
        // and defaultState already exist, and it is still null while INSTANCE is being
        // constructed.
        ExperimentLevel level = ExperimentLevel.DEVICE_PRE_LOGIN;
        source = FeatureProvider.calmelia;
    }

    @Override
    @NotNull
    public final FeatureProvider getScope() {
        return source;
    }

    @Override
    @NotNull
    public final String getName() {
        return "ai_agents_ai_chatbot_android";
    }

    @Override
    public final FeatureState getDefault() {
        return defaultState;
    }
}
