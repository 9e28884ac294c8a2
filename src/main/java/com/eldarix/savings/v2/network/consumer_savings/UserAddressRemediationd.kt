/*
 * Model whose required flag is transient, so decoded values keep the default NOT_REQUIRED, while
 * copy is mandatory.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAddressRemediationd(
    @Transient
    val required: Required = Required.NOT_REQUIRED,
    val copy: GetUserAddressRemediationCopyResponse
) {
    enum class Required {
        REQUIRED,
        NOT_REQUIRED
    }
}
