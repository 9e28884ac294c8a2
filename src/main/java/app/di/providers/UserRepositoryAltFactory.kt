/*
 * Creates a new SchedulePaymentRepository on each get(), pairing a UserV1ApiService taken from the
 * injected provider with the mapper from SchedulePaymentCopyMapperFactory's instance holder.
 */
package app.di.providers

import app.payments.SchedulePaymentRepository
import dagger.internal.Factory
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import dagger.internal.Provider
import schedulepayment.SchedulePaymentCopyMapper
import schedulepayment.SchedulePaymentCopyMapperFactory

class UserRepositoryAltFactory(private val userApiServiceProvider: Provider<UserV1ApiService>) :
    Factory<Any> {
    override fun get(): Any? {

        val userApiService = userApiServiceProvider.get()
        // The holder's result is cast to SchedulePaymentCopyMapper, and any other type throws
        // ClassCastException.
        val scheduleMapper = SchedulePaymentCopyMapperFactory.InstanceHolder.instance.get() as SchedulePaymentCopyMapper
        return SchedulePaymentRepository(
            userApiService,
            scheduleMapper
        )
    }
}
