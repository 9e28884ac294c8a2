/*
 * Zero-argument function whose result depends on the kind fixed at construction: kind 0 builds a
 * new AffirmCopyText on each call, and any other kind returns the boxed float 100.
 */
package app.copy.compose;

import app.copy.render.AffirmCopyText;
import app.copy.render.ConfigSource;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
  public final int kind;
  
  public ConstantSupplier(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        ConfigSource config = DefaultCopyProvider.DefaultCopyConfig.Config;
        return new AffirmCopyText();
      }
      default:
        return 100.0f;
    } 
  }
}
