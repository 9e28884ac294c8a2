package app.loans;

/**
 * Module of the root activity component for loans. RootActivity hands a new one to
 * app.di2.RootActivityComponentImpl, which builds the bindings.
 */
public final class LoansModule {
}
