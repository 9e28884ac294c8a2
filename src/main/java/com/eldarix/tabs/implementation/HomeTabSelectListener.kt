package com.eldarix.tabs.implementation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/** Hands each bottom navigation tap to the tabbed home, which moves the pager and tracks it. */
class HomeTabSelectListener(private val page: IATabbedHomePage) : NavigationBarView.OnItemSelectedListener {
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    page.onTabItemSelected(item)
    return true
  }
}
