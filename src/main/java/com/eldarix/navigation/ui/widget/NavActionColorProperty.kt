/*
 * Holds the navbar's action text color, starting transparent, and after each assignment applies it
 * to the action view when that view is a TextView.
 */
package com.eldarix.navigation.ui.widget

import android.graphics.Color
import android.widget.TextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class NavActionColorProperty(
  private val navBar: NavBar
) : ObservableProperty<Int>(Color.TRANSPARENT) {

  override fun afterChange(
    property: KProperty<*>,
    oldValue: Int,
    newValue: Int
  ) {
    (navBar.actionView as? TextView)?.setTextColor(newValue)
  }
}
