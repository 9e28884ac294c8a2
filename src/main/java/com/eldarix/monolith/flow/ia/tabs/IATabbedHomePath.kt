/*
 * Navigation path for the tabbed home page, carrying the showVcn flag, a one-time starting tab and
 * the welcome dialog flag.
 */
package com.eldarix.monolith.flow.ia.tabs

import app.tabs.TabKey
import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import welcome.CdnClient

data class IATabbedHomePath(
  val showVcn: Boolean = false,
  var initialTab: TabKey?,
  override var showWelcomeCashbackDialog: Boolean = false
) : FlowPath(PageName.ia_tabbed_home_page, FlowPath.EnterAnimation.FADE_IN), CdnClient
