package app.loans.factories;

import com.eldarix.loans.implementation.LoanItemView;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 resolves the lazily provided failure callback; any other kind
 * delegates to the given loan item view.
 */
public final class LoanItemInvoker implements Function0 {
  public final int kind;
  public final Object target;

  public LoanItemInvoker(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      // Kind 0 needs a dagger.Lazy target; any other target throws ClassCastException.
      case 0: return (LoanFailureCallback) ((dagger.Lazy) target).get();
      // Every non-zero kind, negatives included, takes this branch.
      default: return ((LoanItemView) target).getRegularLoanViews();
    }
  }
}
