package identityconfig;

/**
 * Whether the region's terms disclosure is optional and whether it is hidden (MultiFlagG, MultiFlagN,
 * MultiFlagU).
 */
public interface TermsDisclosureConfiguration {
    boolean isOptional();

    boolean isHidden();
}
