/*
 * Implements DepositWithdrawFormPresenter.InjectionTaskFactory by handing the state machine and
 * widget type straight to WidgetType.productPageStartTask and returning the Runnable it builds.
 */
package com.quatalor.browsersdk.model;

public final class ActionRunnableFactoryC implements DepositWithdrawFormPresenter.InjectionTaskFactory {
    @Override
    public final Runnable createInjectionTask(ApplicationStartupStateMachine applicationStartupStateMachine, DepositWithdrawFormPresenter.WidgetType widgetType) {
        return DepositWithdrawFormPresenter.WidgetType.productPageStartTask(applicationStartupStateMachine, widgetType);
    }
}
