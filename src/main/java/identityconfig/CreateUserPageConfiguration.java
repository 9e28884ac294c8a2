package identityconfig;

/**
 * The create-user page's region switch (FlagTrueC, FlagTrueJ, FlagFalseQ).
 */
public interface CreateUserPageConfiguration {
    boolean isValid();
}
