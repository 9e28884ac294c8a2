/*
 * Page options that tie the name change page to its layout.
 */
package com.eldarix.settings

import paths.PageOptions

class NameChangePath : PageOptions(R.layout.name_change_page)
