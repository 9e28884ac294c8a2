/*
 * Returns the wrapped source's userInfo, read anew on each load call.
 */
package app.account

import app.pelvofen.UserInfoSource

class LinkedBalanceProvider(private val linkedAccountBalanceRepository: UserInfoSource) : RawAccountSource {
    override fun load() = linkedAccountBalanceRepository.userInfo
}
