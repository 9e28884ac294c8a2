/*
 * Runnable that asks the injected PopWidgetInterface to check its fields by evaluating a script in
 * the current page of the prompt's autofill session.
 */
package com.quatalor.browsersdk.model;

import autofill.AutofillSession;

public final class CheckFieldsScriptTask implements Runnable {
    public final ToolbarAutofillPrompt prompt;

    public CheckFieldsScriptTask(ToolbarAutofillPrompt toolbarAutofillPrompt) {
        this.prompt = toolbarAutofillPrompt;
    }

    @Override
    public final void run() {
        AutofillSession session = this.prompt.session;
        // A missing session or page makes the run a no-op. The script's own try/catch logs to the
        // console instead of throwing when the widget is not injected yet.
        if (session != null) {
            ApplicationStartupStateMachine currentPage = session.currentPage;
            if (currentPage != null) {
                currentPage.evaluateJavascript("try { PopWidgetInterface.checkFields(); } catch (e) { console.log('Cannot check fields until widget is injected'); }");
            }
        }
    }
}
