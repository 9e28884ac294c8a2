package app.lanes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.promotions.ui.ImpressionMetadata;
import app.promotions.ui.InteractionMetadata;

/** Renders the content of a lane. */
public interface LaneRenderer {
  /**
   * $composer and $changed are Compose runtime parameters. Callers pass the current composer and
   * change flags rather than inventing values.
   */
  public abstract void render(
      @NotNull kotlin.jvm.functions.Function1<? super InteractionMetadata, Unit> onInteractionEvent,
      @NotNull kotlin.jvm.functions.Function1<? super ImpressionMetadata, Unit> onImpressionEvent,
      @Nullable Composer $composer,
      int $changed);
}
