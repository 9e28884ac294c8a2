package com.eldarix.savings.implementation.path

import paths.PageOptions

/**
 * The class is final and its constructor protected, so only code inside this class can create an
 * instance.
 */
class MagicMomentPath protected constructor() : PageOptions()
