@file:JvmName("CopyLocals")

package ui.copy

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.copy.render.ConfigSource
import app.copy.render.CopySpanFactory

// Both locals are mutable statics, so reassigning them affects every later reader.

/** The copy config of the composition: what opens a tapped link, copy's text and link colours. */
@JvmField
var LocalCopyConfig: ProvidableCompositionLocal<ConfigSource> =
    staticCompositionLocalOf { error("LocalCopyConfig is not provided") }

/** The copy formatter of the composition. */
@JvmField
var LocalCopyFormatter: ProvidableCompositionLocal<CopySpanFactory> =
    staticCompositionLocalOf { error("LocalCopyFormatter is not provided") }
