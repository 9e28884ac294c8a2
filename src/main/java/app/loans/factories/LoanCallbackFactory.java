package app.loans.factories;

public final class LoanCallbackFactory implements app.savings5.Provider2 {
  public final app.savings5.DependencyProvider provider;

  public LoanCallbackFactory(app.savings5.DependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The provider is not called here; it is passed on wrapped by ProviderUtils.lazy.
    deferred.Provider2 callbackProvider = app.savings5.ProviderUtils.lazy(this.provider);
    return new CallAdapterFactory(callbackProvider);
  }
}
