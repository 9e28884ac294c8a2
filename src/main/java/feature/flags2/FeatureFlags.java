package feature.flags2;

/**
 * Boolean switches read on demand. Each method reports one flag, and this interface offers no way
 * to set any of them.
 */
public interface FeatureFlags {
    boolean isAutopayEnabled();

    boolean isSavingsEnabled();

    boolean isVirtualCardEnabled();

    boolean isLoansEnabled();

    boolean isBnplEnabled();

    boolean isFraudCheckEnabled();

    boolean isKillswitchActive();

    boolean isLegacyFlowEnabled();

    boolean isPromoEnabled();

    boolean isReadOnly();

    boolean isSandboxMode();

    boolean isUpdateRequired();

    boolean isWebViewEnabled();

    boolean isExperimentOn();

    boolean isRewardsEnabled();

    /** Whether an autopay instrument can be swapped for another; only where autopay is on. */
    default boolean canReplaceInstrument() {
        return isAutopayEnabled();
    }
}
