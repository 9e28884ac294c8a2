/*
 * Opens the current LaunchChromePath's URL through ChromeTabLauncher as soon as the view is
 * attached. It then asks the NavigationHost to go back to the previous flow, so this page never
 * stays on screen.
 */
package com.eldarix.web

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import intents.ChromeTabLauncher
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as currentPath

class LaunchChromePage(
  context: Context,
  attrs: AttributeSet?,
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher
) : LinearLayout(context, attrs) {

  private val path by lazy {
    currentPath(context) as LaunchChromePath
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Edit-mode previews skip both the launch and the navigation.
    if (isInEditMode) return
    ChromeTabLauncher.launch(context, path.url)
    flowNavigation.replaceWithScreen(context, null, NavigationMode.GO_TO_PREVIOUS_FLOW)
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
