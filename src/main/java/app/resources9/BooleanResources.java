package app.resources9;

/**
 * Boolean resource IDs.
 */
public final class BooleanResources {

    public static int isTablet = 2131034118;
}
