package app.affirm.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.RestartScope;
import app.compose.wrappers.ComposeLambda;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class PlaceholderKt {
  public static final void Placeholder(@Nullable Modifier modifier, @Nullable Composer composer, int i) {
    ComposerImpl composer2 = composer.startGroup(260863641);
    // Skipping needs bit 0 of i to be clear, and also needs either an unchanged modifier or i&3 ==
    // 2. Example: i=0 skips only if the modifier is unchanged, while i=1 never skips.
    if ((((composer2.changed(modifier) ? 4 : 2) | i) & 3) == 2 && composer2.isSkipping()) {
      composer2.skipCurrentGroup();
    } else {
      composer2.startReplaceableGroup(-1952998940);
      // The view factory is created once and remembered across recompositions
      Object nextSlot = composer2.nextSlot();
      if (nextSlot == Composer.Companion.EMPTY) {
        nextSlot = new ShimmerLayoutFactory();
        composer2.updateValue(nextSlot);
      }

      Function1 resultFactory = (Function1) nextSlot;
      composer2.endGroup(false);
      // Adds the "placeholder" test tag to the given modifier before it is handed to the
      // AndroidView host.
      AndroidView_androidKt.AndroidView(resultFactory, TestTagKt.testTag(modifier, "placeholder"), null,
          composer2, 6, 4);
    }

    // A restart block is stored only if a scope is returned. It keeps the same flags and modifier.
    RestartScope restartScope = composer2.endRestartGroup();
    if (restartScope != null) {
      restartScope.block = new ComposeLambda(i, 1, modifier);
    }
  }
}
