/*
 * Runnable that sets the ready flag on the state machine it was built with; running it again
 * leaves the flag true.
 */
package com.quatalor.browsersdk.model;

public final class FlagSetterTask implements Runnable {
    public final ApplicationStartupStateMachine target;

    public FlagSetterTask(ApplicationStartupStateMachine applicationStartupStateMachine) {
        this.target = applicationStartupStateMachine;
    }

    @Override
    public final void run() {
        this.target.ready = true;
    }
}
