/*
 * Page path that shows the other-settings layout.
 */
package com.eldarix.settings

import paths.PageOptions as EnvelopePath

class OtherSettingsPath : EnvelopePath(R.layout.other_settings_page)
