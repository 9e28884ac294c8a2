/*
 * Implements DepositWithdrawFormPresenter.InjectionTaskFactory by handing the state machine and
 * widget type straight to WidgetType.popWidgetTask and returning the Runnable it builds.
 */
package com.quatalor.browsersdk.model;

public final class ActionRunnableFactoryE implements DepositWithdrawFormPresenter.InjectionTaskFactory {
    @Override
    public final Runnable createInjectionTask(ApplicationStartupStateMachine applicationStartupStateMachine, DepositWithdrawFormPresenter.WidgetType widgetType) {
        return DepositWithdrawFormPresenter.WidgetType.popWidgetTask(applicationStartupStateMachine, widgetType);
    }
}
