/*
 * Zero-argument action that passes a fixed File to a one-argument callback and then returns Unit.
 */
package app.callbacks3;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes a callback for a pre-captured {@linkplain #file}.
 */
public final class FileCallback implements Function0 {
  public final Function1 callback;
  public final File file;

  public FileCallback(Function1 callback, File file) {
    this.callback = callback;
    this.file = file;
  }

  @Override public final Object invoke() {
    // There is no null check, so a null file is passed to the callback as it is.
    callback.invoke(file);
    return Unit.INSTANCE;
  }
}
