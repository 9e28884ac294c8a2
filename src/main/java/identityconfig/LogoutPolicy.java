package identityconfig;

/**
 * Whether the region requires the logout step (FlagTrueB, FlagTrueI, FlagFalseP).
 */
public interface LogoutPolicy {
    boolean isRequired();
}
