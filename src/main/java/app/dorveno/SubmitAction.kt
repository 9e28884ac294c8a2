/*
 * Marks the form as submitted and stores each visible field's validation error. It submits the
 * form only when every field is valid; otherwise it logs the refusal at INFO level.
 */
package app.dorveno

import java.util.logging.Level

class SubmitAction(private val viewModel: DorveNoViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.submitted.value = true
        for (field in viewModel.visibleFields.value) {
            field.errorType = field.validate()
        }
        if (viewModel.visibleFields.value.all { it.isValid }) {
            viewModel.submitForm()
        } else {
            viewModel.logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }
}
