package affirm.theme;

/**
 * All five fields are passed into createTypography styles. Styles given 0L there have no tracking.
 */
public final class LetterSpacings {
    public static final long largeTitleTracking = H1.w_2.c(0.00625d);

    static {
        // The result of this conversion is not kept.
        H1.w_2.c(-0.00469d);
    }

    public static final long title2DisplayTracking = H1.w_2.c(-0.00535d);
    public static final long footnoteTracking = H1.w_2.c(0.01785d);
    public static final long footnoteRegularTracking = H1.w_2.c(0.0138d);
    public static final long captionTracking = H1.w_2.c(0.025d);
}
