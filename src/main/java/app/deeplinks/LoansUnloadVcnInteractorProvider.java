package app.deeplinks;

import app.savings5.Provider2;
import loans.LoanPathFactory;
import app.telretix.TabsPathFactory;

/** Provides {@link LoansVerificationDeepLinkResolver}. */
public final class LoansUnloadVcnInteractorProvider implements Provider2 {
  @Override public Object get() {
    // New path factories are made on every call, tabs first, then loans.
    return new LoansVerificationDeepLinkResolver(new TabsPathFactory(), new LoanPathFactory());
  }
}
