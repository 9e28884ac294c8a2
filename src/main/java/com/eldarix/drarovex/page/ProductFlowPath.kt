package com.eldarix.drarovex.page

import paths.FlowPath

/**
 * Passes 0 and nulls to FlowPath. The constructor is not public.
 */
class ProductFlowPath protected constructor() : FlowPath(0, null, null, null, null)
