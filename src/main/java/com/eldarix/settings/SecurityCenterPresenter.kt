/*
 * Holds the dependencies the security center page needs: analytics, the experience factory, the
 * auth gateway, io and ui schedulers, an envelope and a device print source. It also holds the
 * page and experience, which are set after construction, and a CompositeDisposable for
 * subscriptions.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.settings.envelope.SecurityCenterExperience
import device.blackbox.DevicePrintSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The presenter for [SecurityCenterPage] screen. */
class SecurityCenterPresenter internal constructor(
    internal val trackingGateway: CombinedAnalyticsTracker,
    internal val securityCenterExperienceFactory: SecurityCenterExperience.Factory,
    internal val authGateway: AuthPublicGateway,
    internal val ioScheduler: Scheduler,
    internal val uiScheduler: Scheduler,
    internal val envelope: Envelope,
    internal val deviceIdentityManager: DevicePrintSource
) {

    /**
     * Creates presenters from outside the package, since the constructor itself is internal.
     */
    interface SecurityCenterPresenterFactory {
        fun create(): SecurityCenterPresenter
    }

    /**
     * One container for the presenter's lifetime; clearing it disposes what it holds and still
     * leaves it able to accept new subscriptions.
     */
    val disposables = CompositeDisposable()

    /**
     * Both lateinit fields have to be assigned before they are read; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var securityCenterPage: SecurityCenterPage
    lateinit var securityCenterExperience: SecurityCenterExperience
}
