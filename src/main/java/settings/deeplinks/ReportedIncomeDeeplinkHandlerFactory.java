package settings.deeplinks;

import dagger.internal.Factory;

/**
 * Each get() builds a new ReportedIncomeDeeplinkHandler, while the nested holder's INSTANCE is one
 * factory created on first class initialization.
 */
public final class ReportedIncomeDeeplinkHandlerFactory implements Factory {
  @Override
  public final Object get() {
      return new ReportedIncomeDeeplinkHandler();
  }

  public static final class ReportedIncomeFactoryHolder {
      public static final ReportedIncomeDeeplinkHandlerFactory INSTANCE = new ReportedIncomeDeeplinkHandlerFactory();
  }
}
