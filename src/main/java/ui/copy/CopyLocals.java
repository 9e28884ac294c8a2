package ui.copy;

import app.copy.render.ConfigSource;
import app.copy.render.CopySpanFactory;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.CompositionLocalKt;
import z0.E0_2;

/**
 * Both locals are mutable statics, so reassigning them affects every later reader.
 */
public final class CopyLocals {
    @NotNull
    public static E0_2<ConfigSource> LocalCopyConfig = CompositionLocalKt.staticCompositionLocalOf(new MissingLinkSpanLocal());

    @NotNull
    public static E0_2<CopySpanFactory> LocalCopyFormatter = CompositionLocalKt.staticCompositionLocalOf(new MissingAffirmCopyLocal());
}
