/*
 * Points the security center page route at its layout resource.
 */
package com.eldarix.settings

import paths.PageOptions
import app.resources7.LayoutResources

class SecurityCenterPath : PageOptions(LayoutResources.security_center_page)
