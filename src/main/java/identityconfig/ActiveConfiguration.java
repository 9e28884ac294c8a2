package identityconfig;

/**
 * A region switch read through isActive (FlagFalseF, FlagFalseM, FlagTrueS).
 */
public interface ActiveConfiguration {
    boolean isActive();
}
