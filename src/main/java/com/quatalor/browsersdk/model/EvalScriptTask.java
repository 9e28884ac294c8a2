/*
 * Runnable that evaluates the shared static ApplicationStartupStateMachine.injectionScript through
 * the state machine it was built with, once per run.
 */
package com.quatalor.browsersdk.model;

public final class EvalScriptTask implements Runnable {
    public final ApplicationStartupStateMachine target;

    public EvalScriptTask(ApplicationStartupStateMachine applicationStartupStateMachine) {
        this.target = applicationStartupStateMachine;
    }

    @Override
    public final void run() {
        this.target.evaluateJavascript(ApplicationStartupStateMachine.injectionScript);
    }
}
