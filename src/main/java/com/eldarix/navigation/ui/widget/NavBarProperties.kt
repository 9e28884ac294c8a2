/*
 * Groups a Compose icon painter with its accessibility description and click callback.
 */
package com.eldarix.navigation.ui.widget

import androidx.compose.ui.graphics.painter.Painter

class NavBarProperties {

  data class NavBarIcon(
    val painter: Painter,
    val contentDescription: String,
    val onClick: () -> Unit
  )
}
