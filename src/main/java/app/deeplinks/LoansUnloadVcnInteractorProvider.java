/*
 * Builds a new verification resolver on each get() from a freshly made tab-path factory and
 * loan-path factory, and needs no injected inputs.
 */
package app.deeplinks;

import dagger.internal.Provider;
import app.loans.ui3.LoanPathFactoryImpl;
import app.telretix.TabsPathFactory;

/** Provides {@link LoansVerificationDeepLinkResolver}. */
public final class LoansUnloadVcnInteractorProvider implements Provider {
  @Override public Object get() {
    return new LoansVerificationDeepLinkResolver(new TabsPathFactory(), new LoanPathFactoryImpl());
  }
}
