package app.navigation;

/**
 * Module of the root activity component for navigation. RootActivity hands a new one to
 * app.di2.RootActivityComponentImpl, which builds the bindings.
 */
public final class NavigationModule {
}
