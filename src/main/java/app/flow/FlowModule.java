package app.flow;

/**
 * Module of the root activity component for flows. RootActivity hands a new one to
 * app.di2.RootActivityComponentImpl, which builds the bindings.
 */
public final class FlowModule {
}
