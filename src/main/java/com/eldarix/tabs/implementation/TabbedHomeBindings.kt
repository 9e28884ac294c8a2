package com.eldarix.tabs.implementation

import android.view.View
import app.telretix.ViewIds
import androidx.appcompat.widget.AppCompatImageView
import com.eldarix.ui.widget.NonSwipeableViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The views of layout/ia_tabbed_home_page.xml that the tabbed home reads. */
class TabbedHomeBindings(val root: View) {
  val viewPager: NonSwipeableViewPager = root.findViewById(ViewIds.iaTabbedHomeViewPager)!!
  val iaTabbedHomeBottomNavView: BottomNavigationView = root.findViewById(ViewIds.iaTabbedHomeBottomNavView)!!
  /** Shown once the tabs are set up. */
  val contentContainer: View = root.findViewById(ViewIds.iaTabbedHomeLoaded)!!
  /** Shown while the tabs load. */
  val loadingShimmer: ShimmerFrameLayout = root.findViewById(ViewIds.iaTabbedHomeShimmer)!!
  val chatButton: AppCompatImageView = root.findViewById(ViewIds.chatButton)!!
  val overlayCover: View = root.findViewById(ViewIds.overlayCover)!!
}

/** The card tab tooltip's views in layout/ia_tabbed_home_page.xml. */
class TabbedHomeCardTooltip(root: View) {
  val cardTabTooltipText: View = root.findViewById(ViewIds.card_tab_tooltip_text)!!
  val cardTabTooltipCloseButton: View = root.findViewById(ViewIds.card_tab_tooltip_close_button)!!
  val cardTabTooltipPointer: View = root.findViewById(ViewIds.card_tab_tooltip_pointer)!!
}
