package app.onboarding.flow;

import analytics.events5.StandardNamed;

/**
 * Analytics event whose name is a fixed string for a magic-URL authentication network error.
 */
public final class MagicUrlAuthNetworkError implements StandardNamed {
    @Override
    public final String getStandardName() {
        return "Magic url authentication NetworkError";
    }
}
