/*
 * Callback that does nothing and returns Unit. The id picks a branch, but every branch returns the
 * same value.
 */
package app.savings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback2 implements Function0 {

  public final int id;

  public NoOpCallback2(int id) {
    this.id = id;
  }

  @Override
  public Object invoke() {
    switch (id) {
      case 0:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}
