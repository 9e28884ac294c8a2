/*
 * Names the analytics event logged before an SSN unlock request.
 */
package com.eldarix.auth.network.gateway

import analytics.events5.StandardNamed

object AuthSsnRecordRequestData : StandardNamed {
    override val standardName: String = "auth_ssn_record_request_data"
}
