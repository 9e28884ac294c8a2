package app.inappmessaging;

/**
 * Module of the root activity component for in-app messaging. RootActivity hands a new one to
 * app.di2.RootActivityComponentImpl, which builds the bindings.
 */
public final class InAppMessagingModule {
}
