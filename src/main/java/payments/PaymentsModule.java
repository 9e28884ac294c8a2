package payments;

/**
 * Module of the application component for payments. CentralInitializer hands a new one to
 * app.di2.AppComponentImpl, which builds the bindings.
 */
public final class PaymentsModule {
}
