/*
 * Returns a new RxJava3 call adapter factory whose calls run synchronously on the subscribing
 * thread; InstanceHolder keeps one shared factory.
 */
package app.di3

import dagger.internal.Factory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class SynchronousSubjectFactory: Factory<Any> {
    override fun get(): Any {
        // Synchronous call adapter factory
        return RxJava3CallAdapterFactory.createSynchronous()
    }

    object InstanceHolder {
        @JvmField
        val instance = SynchronousSubjectFactory()
    }
}
