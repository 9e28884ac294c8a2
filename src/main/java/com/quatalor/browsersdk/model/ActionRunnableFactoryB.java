/*
 * Implements DepositWithdrawFormPresenter.InjectionTaskFactory by handing the state machine and
 * widget type straight to WidgetType.preInjectionTask and returning the Runnable it builds.
 */
package com.quatalor.browsersdk.model;

public final class ActionRunnableFactoryB implements DepositWithdrawFormPresenter.InjectionTaskFactory {
    @Override
    public final Runnable createInjectionTask(ApplicationStartupStateMachine applicationStartupStateMachine, DepositWithdrawFormPresenter.WidgetType widgetType) {
        return DepositWithdrawFormPresenter.WidgetType.preInjectionTask(applicationStartupStateMachine, widgetType);
    }
}
