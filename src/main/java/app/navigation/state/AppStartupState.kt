/*
 * Names each stage of app startup and of sign-in or sign-out as a sealed set, so a `when` over the
 * stages can be exhaustive. Most stages are singletons. Two stages are data classes holding the
 * PathDeterminedInputData they were reached with, so values with different input are not equal.
 */
package app.navigation.state

/**
 * T is the payload type a state carries: ApplicationInitialized carries
 * ApplicationInitializedData, InitialPathDetermined carries a NavigationAction2, every other state
 * carries Unit.
 */
sealed interface AppStartupState<out T> {
    data object Starting : AppStartupState<Unit>

    data object LibrariesInitialized : AppStartupState<Unit>

    data object AwaitingApplicationInitialized : AppStartupState<Unit>

    data object ApplicationInitialized : AppStartupState<ApplicationInitializedData>

    data class AwaitingInitialPathDetermined(
        val input: PathDeterminedInputData
    ) : AppStartupState<Unit> {
        /**
         * Prints a fixed label, so the input never appears in logs of the state, though equals and
         * hashCode still compare the input.
         */
        override fun toString(): String = "awaiting_initial_path_determined"
    }

    data object PrefetchingComplete : AppStartupState<Unit>

    data class InitialPathDetermined(
        val input: PathDeterminedInputData
    ) : AppStartupState<NavigationAction2> {
        override fun toString(): String = "initial_path_determined"
    }

    data object AwaitingSignInComplete : AppStartupState<Unit>

    data object AwaitingSignOutComplete : AppStartupState<Unit>

    data object SignOutComplete : AppStartupState<Unit>

    data object ActivityDestroyed : AppStartupState<Unit>
}
