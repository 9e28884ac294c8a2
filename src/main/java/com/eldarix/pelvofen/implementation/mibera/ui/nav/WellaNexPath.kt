/*
 * Declares a page option that can only be built through a protected constructor, passing 0.
 */
package com.eldarix.pelvofen.implementation.mibera.ui.nav

import paths.PageOptions

class WellaNexPath protected constructor() : PageOptions(0)
