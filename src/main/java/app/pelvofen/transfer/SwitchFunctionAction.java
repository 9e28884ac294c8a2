package app.pelvofen.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 runs the presenter's default relink handling; any other kind invokes the wrapped function.
 */
public final class SwitchFunctionAction implements Function0 {

  public final Object target;
  public final int kind;


  public SwitchFunctionAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }


  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        // For kind 0, target must be an NsfTransferPresenter; otherwise the cast throws
        // ClassCastException.
        ((NsfTransferPresenter) target).handleRelinkResult(false, false, null);
        break;
      default:
        ((Function0) target).invoke();
    }
    // Any result of the wrapped function is discarded. Callers always get Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
