package app.savings.instruments;

import com.eldarix.savings.api.network.service.SavingsApiService;

public final class SavingsRepositoryFactory implements Ou.d_2 {
  public final xw.a_2<SavingsApiService> service;

  public SavingsRepositoryFactory(xw.a_2<SavingsApiService> service) {
    this.service = service;
  }

  /**
   * Creates a new SavingsApiHolder per call around the provided service.
   */
  @Override public final Object get() {
    return new SavingsApiHolder(service.get());
  }
}
