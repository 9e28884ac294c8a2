/*
 * Passes any throwable it receives to the state machine's state subject through onError.
 */
package app.startup


internal class ErrorForwarder(
  private val viewModel: ActivityStartupStateMachine
) : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    viewModel.stateSubject.onError(throwable)
  }
}
