package app.cards;

/**
 * Module of the root activity component for cards. RootActivity hands a new one to
 * app.di2.RootActivityComponentImpl, which builds the bindings.
 */
public final class CardModule {
}
