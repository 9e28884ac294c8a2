package app.navigation.state;

/**
 * Extends Navigator2 without adding members, so it serves only as a distinct type.
 */
public interface SplashNavigator extends Navigator2 {
}
