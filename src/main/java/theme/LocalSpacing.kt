package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The spacing that screens read as `LocalSpacing.current.<name>`: the theme's dimension tokens. */
val LocalSpacing: ProvidableCompositionLocal<AppDimensions>
    get() = LocalDimensions
