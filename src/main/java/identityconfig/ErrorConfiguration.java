package identityconfig;

/**
 * The region's identity-number field: the string resource of its error message and whether a
 * failed check may be retried. SinErrorFlag, NinErrorFlag and SsnErrorFlag implement it.
 */
public interface ErrorConfiguration {
    int errorCode();

    boolean isRetryable();
}
