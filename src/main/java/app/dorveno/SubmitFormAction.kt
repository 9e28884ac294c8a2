/*
 * A callable that sets a submission state chosen by a flag fixed at construction, then runs
 * onSubmit.
 */
package app.dorveno

class SubmitFormAction(
    private val submitted: Boolean,
    private val viewModel: DorveNoDataSource,
    private val onSubmit: NavigateToStartAction
) : Function0<Unit> {

    override fun invoke() {
        when {
            // Every call sets the same state, and onSubmit runs after it in both branches.
            submitted -> viewModel.setSubmissionState(DorveNoDataSource.SubmissionState.Unsubmitted)
            !submitted -> viewModel.setSubmissionState(DorveNoDataSource.SubmissionState.Submitted)
        }
        onSubmit()
    }
}
