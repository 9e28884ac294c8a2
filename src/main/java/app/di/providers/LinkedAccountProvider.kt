/*
 * Builds an AccountUserInfoRepository from an AccountApiService and a UserDetailsMapper on each
 * call. The service is fetched before the mapper, and the balanceMapper provider must supply a
 * UserDetailsMapper, or the cast throws ClassCastException.
 */
package app.di.providers

import app.pelvofen.AccountUserInfoRepository
import app.pelvofen.mapper.UserDetailsMapper
import com.eldarix.pelvofen.network.account.AccountApiService
import dagger.internal.Provider

class LinkedAccountProvider(
    private val balanceMapper: Provider<*>,
    private val accountApiService: Provider<AccountApiService>,
) : Provider<Any> {
    override fun get(): Any {
        val service = accountApiService.get()
        val instance = balanceMapper.get()
        return AccountUserInfoRepository(service, instance as UserDetailsMapper)
    }
}
