/*
 * Holds the icon set in a static composition local whose fallback is one shared anonymous
 * MaterialIcons instance.
 */
package icons

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.ProvidableCompositionLocal

private val defaultIcons = object : MaterialIcons() {}

/**
 * 图标获取
 */
internal val IconsHolder: ProvidableCompositionLocal<MaterialIcons> = staticCompositionLocalOf { defaultIcons }
