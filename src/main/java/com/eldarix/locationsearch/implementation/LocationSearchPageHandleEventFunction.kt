/*
 * Function reference that forwards each MapSearchAction to handleEvent on its receiver. The
 * receiver must be a LocationSearchPage, or the cast throws.
 */
package com.eldarix.locationsearch.implementation

import kotlin.jvm.internal.FunctionReferenceImpl
import locationsearch.MapSearchAction

class LocationSearchPageHandleEventFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (MapSearchAction) -> Any? {

    override fun invoke(action: MapSearchAction) {
        (receiver as LocationSearchPage).handleEvent(action)
    }
}
