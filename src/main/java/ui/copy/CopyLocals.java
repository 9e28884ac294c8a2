package ui.copy;

import app.copy.render.ConfigSource;
import app.copy.render.CopySpanFactory;

import org.jetbrains.annotations.NotNull;

import z0.B_2;
import z0.E0_2;

/**
 * Both locals are mutable statics, so reassigning them affects every later reader.
 */
public final class CopyLocals {
    @NotNull
    public static E0_2<ConfigSource> LocalCopyConfig = B_2.c(new MissingLinkSpanLocal());

    @NotNull
    public static E0_2<CopySpanFactory> LocalCopyFormatter = B_2.c(new MissingAffirmCopyLocal());
}
