package authflow

/**
 * The sign-in flow; [CREATE_ACCOUNT] is the flow of a new account's sign-up.
 */
object AuthFlowConfig : AuthFlow() {
    @JvmField
    val CREATE_ACCOUNT: AuthFlow = AuthFlow()
}
