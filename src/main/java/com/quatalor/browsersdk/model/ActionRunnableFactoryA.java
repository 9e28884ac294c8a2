/*
 * Implements DepositWithdrawFormPresenter.InjectionTaskFactory by handing the state machine and
 * widget type straight to WidgetType.failedDownloadTask and returning the Runnable it builds.
 */
package com.quatalor.browsersdk.model;

public final class ActionRunnableFactoryA implements DepositWithdrawFormPresenter.InjectionTaskFactory {
    @Override
    public final Runnable createInjectionTask(ApplicationStartupStateMachine applicationStartupStateMachine, DepositWithdrawFormPresenter.WidgetType widgetType) {
        return DepositWithdrawFormPresenter.WidgetType.failedDownloadTask(applicationStartupStateMachine, widgetType);
    }
}
