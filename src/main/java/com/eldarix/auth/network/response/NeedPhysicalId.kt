/*
 * A payload-free AuthResponse case; as a data object it is one shared instance.
 */
package com.eldarix.auth.network.response

internal data object NeedPhysicalId : AuthResponse()
