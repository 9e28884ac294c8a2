package app.di3

import dagger.internal.Factory
import app.retrofit.rx.RxJavaAdapterFactory

class SynchronousSubjectFactory: Factory<Any> {
    override fun get(): Any {
        // Synchronous call adapter factory
        return RxJavaAdapterFactory(false)
    }

    /**
     * One shared instance, yet every get() still creates a new adapter factory.
     */
    object InstanceHolder {
        @JvmField
        val instance = SynchronousSubjectFactory()
    }
}
