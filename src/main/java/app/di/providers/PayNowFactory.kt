/*
 * Serves either a PayNowStateProvider fed by a UserRequestSource or an UnauthorizedDecorator fed
 * by an EventRelay of AuthEvent, chosen by caseIndex. Because caseIndex is a plain constructor
 * argument, the caller must pair it with the right provider, or get() throws ClassCastException.
 */
package app.di.providers

import app.account.PayNowStateProvider
import app.pelvofen.UserRequestSource
import dagger.internal.Factory
import dagger.internal.Provider
import app.auth3.AuthEvent
import app.rx.subjects.EventRelay
import network.decorator.UnauthorizedDecorator

@Suppress("UNCHECKED_CAST")
class PayNowFactory(val provider: Provider<*>, val caseIndex: Int) : Factory<Any> {
        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            0 -> PayNowStateProvider(
                payNowStateRepository = (provider as Provider<UserRequestSource>).get()
            )
            else -> UnauthorizedDecorator(
                unauthorizedEventBus = (provider as Provider<EventRelay<AuthEvent>>).get()
            )
        }

    }
