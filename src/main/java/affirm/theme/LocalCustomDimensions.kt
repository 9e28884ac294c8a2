package affirm.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppDimensions

/**
 * The theme's dimension tokens for the composition: the one local that the theme provides and
 * screens read, kept in [CustomDimensionsHolder]. Read outside the theme it throws.
 */
@Suppress("UNCHECKED_CAST")
val LocalCustomDimensions: ProvidableCompositionLocal<AppDimensions>
    get() = CustomDimensionsHolder.localCustomDimensions as ProvidableCompositionLocal<AppDimensions>

/** [LocalCustomDimensions], under the lower-case name some callers use. */
@get:JvmName("localCustomDimensions")
val localCustomDimensions: ProvidableCompositionLocal<AppDimensions>
    get() = LocalCustomDimensions
