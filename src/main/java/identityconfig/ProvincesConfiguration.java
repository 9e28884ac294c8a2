package identityconfig;

/**
 * The array resource of the region's province or state codes (CanadaProvinceCodes,
 * UkProvinceCodes, UsaStateCode).
 */
public interface ProvincesConfiguration {
    int provinceCodes();
}
