package com.eldarix.savings.implementation

import bk.LayoutRes
import paths.FlowPath

/**
 * Flow path that shows the savings home layout.
 */
class SavingsHomePath : FlowPath(LayoutRes.savings_home_view)
