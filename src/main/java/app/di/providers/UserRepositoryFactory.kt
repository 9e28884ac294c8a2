/*
 * Creates a new OutstandingBalanceRepository on each get() from the provided UserV1ApiService and
 * the mapper from SchedulePaymentCopyMapperFactory's holder, the same inputs
 * UserRepositoryAltFactory gives its SchedulePaymentRepository.
 */
package app.di.providers

import app.payments.OutstandingBalanceRepository
import dagger.internal.Factory
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import dagger.internal.Provider
import schedulepayment.SchedulePaymentCopyMapper
import schedulepayment.SchedulePaymentCopyMapperFactory

class UserRepositoryFactory(private val userApiServiceProvider: Provider<UserV1ApiService>) : Factory<Any> {
    override fun get(): Any? {
        val userApiService = userApiServiceProvider.get()
        val scheduleMapper = SchedulePaymentCopyMapperFactory.InstanceHolder.instance.get() as SchedulePaymentCopyMapper
        return OutstandingBalanceRepository(userApiService, scheduleMapper)
    }
}
