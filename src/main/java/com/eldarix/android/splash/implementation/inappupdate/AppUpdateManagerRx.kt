/*
 * Holds an Activity, Play Core AppUpdateManager, update-info use case and UI Scheduler as private
 * constructor state.
 */
package com.eldarix.android.splash.implementation.inappupdate

import android.app.Activity

import appupdate.AppUpdateInfoUsecase

import io.reactivex.rxjava3.core.Scheduler

import com.google.android.play.core.appupdate.AppUpdateManager

internal class AppUpdateManagerRx(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateInfoUsecase: AppUpdateInfoUsecase,
    private val uiScheduler: Scheduler,
) {

    /**
     * Empty exception; only its type tells it apart.
     */
    class UserCancelledImmediateUpdateException : Exception()
}
