/*
 * Runnable that clears the busy flag of the ToolbarAutofillPrompt it was built with.
 */
package com.quatalor.browsersdk.model;

public final class PromptResetTask implements Runnable {
    public final ToolbarAutofillPrompt prompt;

    public PromptResetTask(ToolbarAutofillPrompt toolbarAutofillPrompt) {
        this.prompt = toolbarAutofillPrompt;
    }

    @Override
    public final void run() {
        this.prompt.busy = false;
    }
}
