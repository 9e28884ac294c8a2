package app.deeplinks;

import app.savings5.Provider2;
import loans.LoanPathFactory;
import app.telretix.TabsPathFactory;

/** Provides {@link RefundMatchingDeepLinkResolver}. */
public final class RefundMatchingInteractorProvider implements Provider2 {
  @Override public Object get() {
    // New path factories on every call, tabs first, then loans.
    return new RefundMatchingDeepLinkResolver(new TabsPathFactory(), new LoanPathFactory());
  }
}
