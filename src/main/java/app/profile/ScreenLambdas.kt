/*
 * Keeps a themed nav bar title and a passcode edit screen as composable values. passcodeEdit calls
 * signInOptionsPage with fixed arguments, a fixed title string and four handler objects, each
 * created once per composition through remember. passcodeEditScaffold wraps it in AppTheme so
 * theme locals are set before it runs.
 */
package app.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import theme.LocalColors
import affirm.theme.TextStyleDefaults

/**
 * Composable lambdas of the sign in options screen.
 */
internal object ScreenLambdas {
    // Sign in options nav bar lambda
    val signInOptionsBar: @Composable BoxScope.() -> Unit = {
        Text(
            stringResource(app.resources7.R.string.sign_in_options),
            color = LocalColors.current.textColors.primary,
            style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.title2
        )
    }

    /**
     * Private, so other code reaches it only through passcodeEditScaffold, which supplies the
     * theme.
     */
    private val passcodeEdit: @Composable () -> Unit = {
        val onForgotPasscode = remember {
            NoOpRefreshAction()
        }
        val onPasscodeChanged = remember {
            NoOpBooleanHandler()
        }
        val onBackNavigation = remember {
            NoOpBackAction()
        }
        val onPasscodeEntered = remember {
            NoOpConfirmAction()
        }
        signInOptionsPage(
            52f,
            true,
            false,
            "Edit your passcode",
            onForgotPasscode,
            onPasscodeChanged,
            onBackNavigation,
            onPasscodeEntered
        )
    }

    internal val passcodeEditScaffold: @Composable () -> Unit = {
        AppTheme(content = passcodeEdit)
    }

}
