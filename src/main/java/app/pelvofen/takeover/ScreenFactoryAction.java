/*
 * Factory callback that builds a new ComposableScreens on each call when its index is 0, and
 * returns Unit for any other index.
 */
package app.pelvofen.takeover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenFactoryAction implements Function0 {
  public final int index;

  public ScreenFactoryAction(int index) {
    this.index = index;
  }

  @Override
  public Object invoke() {
    switch (index) {
      case 0:
        return new ComposableScreens();
      default:
        return Unit.INSTANCE;
    }
  }
}
