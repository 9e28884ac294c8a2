/*
 * Identifies the savings home screen as a flow path backed by the savings_home layout.
 */
package com.eldarix.savings.implementation

import com.eldarix.central.R.layout as LayoutRes
import paths.FlowPath

class SavingsHomePath : FlowPath(LayoutRes.savings_home)
