/*
 * Builds a CallAdapterFactory around a DoubleCheck lazy of the injected provider, so its value is
 * fetched on first use and then reused.
 */
package app.loans.factories;

public final class LoanCallbackFactory implements dagger.internal.Provider {
  public final dagger.internal.Provider provider;

  public LoanCallbackFactory(dagger.internal.Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    dagger.Lazy callbackProvider = dagger.internal.DoubleCheck.lazy(this.provider);
    return new CallAdapterFactory(callbackProvider);
  }
}
