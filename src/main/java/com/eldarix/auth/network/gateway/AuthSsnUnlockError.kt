/*
 * Names the analytics event tracked when an SSN unlock request fails.
 */
package com.eldarix.auth.network.gateway

import analytics.events5.StandardNamed

object AuthSsnUnlockError : StandardNamed {
    override val standardName: String = "auth_ssn_unlock_error"
}
