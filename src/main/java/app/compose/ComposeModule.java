package app.compose;

/**
 * Module of the root activity component for Compose pages. RootActivity hands a new one to
 * app.di2.RootActivityComponentImpl, which builds the bindings.
 */
public final class ComposeModule {
}
