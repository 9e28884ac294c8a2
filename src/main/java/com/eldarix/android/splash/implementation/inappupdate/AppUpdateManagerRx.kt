package com.eldarix.android.splash.implementation.inappupdate

import android.app.Activity

import appupdate.AppUpdateInfoUsecase

import io.reactivex.rxjava3.core.Scheduler

import zp.b_2

internal class AppUpdateManagerRx(
    private val activity: Activity,
    private val appUpdateManager: b_2,
    private val appUpdateInfoUsecase: AppUpdateInfoUsecase,
    private val uiScheduler: Scheduler,
) {

    /**
     * Carries no message or cause, so callers can tell it apart only by type.
     */
    class UserCancelledImmediateUpdateException : Exception()
}
