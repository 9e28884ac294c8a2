/*
 * Moshi model that pairs a required or not-required flag with remediation copy, which may be null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAddressRemediation(
    val required: Required,
    val copy: GetUserAddressRemediationCopyResponse?
) {
    enum class Required {
        REQUIRED,
        NOT_REQUIRED
    }
}
