/*
 * Holds the data types for a message: a custom icon painter, and a button with text, a click
 * action and an optional painter.
 */
package com.eldarix.ui.components.message

import androidx.compose.ui.graphics.painter.Painter

interface MessageProperties {
  interface IconType {
    data class Custom(
      val painter: Painter
    )
  }

  /**
   * The painter defaults to null, so a button can be built with only text and a click action.
   */
  data class MessageButton(
    val text: String,
    val onClick: () -> Unit,
    val painter: Painter? = null
  )
}
