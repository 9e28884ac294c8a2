/*
 * Supplies ProductFlowPage's lazy path by asking FlowNavigationProvider for the context's path and
 * casting it to ProductFlowPath.
 */
package com.eldarix.drarovex.page

import android.content.Context
import flow.FlowNavigationProvider

internal class PathInitializer(private val context: Context) :
    () -> ProductFlowPath {

    override fun invoke(): ProductFlowPath {
        return FlowNavigationProvider.pathFor(context) as ProductFlowPath
    }
}
