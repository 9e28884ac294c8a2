/*
 * Carries the URL that LaunchChromePage opens, tied to the launch_chrome_page layout.
 */
package com.eldarix.web

import paths.PageOptions
import webresources.LayoutIds

data class LaunchChromePath(
  val url: String
) : PageOptions(
  LayoutIds.launch_chrome_page
)
