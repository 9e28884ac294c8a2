/*
 * Text colors that TextWithColor carries under text_color.
 */
package com.eldarix.superapp.network.accounts

enum class TextColor {
  Primary,
  Destructive
}
