package app.paymentpage.state;

import kotlin.jvm.functions.Function0;

/** Creates a new `PageState` holder. */
public final class PageStateFactory implements Function0<PageState> {
  @Override
  public PageState invoke() {
    // Returns a fresh holder each call, so callers never share state.
    return new PageState();
  }
}
