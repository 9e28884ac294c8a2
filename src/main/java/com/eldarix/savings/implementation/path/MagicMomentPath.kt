/*
 * Navigation key for the magic moment page, tied to its layout resource.
 */
package com.eldarix.savings.implementation.path

import app.savings.LayoutResources
import paths.PageOptions

class MagicMomentPath protected constructor() : PageOptions(LayoutResources.magic_moment_layout)
