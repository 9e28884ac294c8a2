package com.eldarix.drarovex.page

import paths.FlowPath

/**
 * Passes page id 0 to FlowPath, with its default animation and status bar. The constructor is not
 * public.
 */
class ProductFlowPath protected constructor() : FlowPath(0)
