package com.eldarix.settings

import paths.PageOptions

/**
 * The constructor is protected. It passes 0 for the page id and keeps the default animations and status bar mode.
 */
class SettingsEditEmailPath protected constructor() : PageOptions(0)
