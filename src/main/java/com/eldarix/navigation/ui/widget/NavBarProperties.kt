package com.eldarix.navigation.ui.widget

import X0.a_2

class NavBarProperties {

  /**
   * Groups an icon with its content description and click handler.
   */
  data class NavBarIcon(
    val painter: a_2,
    val contentDescription: String,
    val onClick: () -> Unit
  )
}
