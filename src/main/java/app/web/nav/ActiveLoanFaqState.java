package app.web.nav;

/**
 * The region's loan-FAQ switch, answered from an identityconfig.ActiveConfiguration.
 */
public interface ActiveLoanFaqState {
    boolean isFlagActive();
}
