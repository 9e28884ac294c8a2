/*
 * Builds the create, edit and confirm passcode paths from their arguments.
 */
package actions

import app.auth.contracts.EditType
import app.telretix.HomeTabProvider
import app.tabs.NavTab
import com.eldarix.passcode.ConfirmPasscodePath
import com.eldarix.passcode.CreatePasscodePath
import com.eldarix.passcode.EditPasscodePath

/** Creates the paths of the passcode pages. */
class PasscodePathFactory2(val initialTabPathDecider: HomeTabProvider) :
    PasscodePathFactory {
    /**
     * A null homeTab falls back to initialTabPathDecider's home tab, so every CreatePasscodePath
     * gets a tab.
     */
    override fun createPasscodePath(homeTab: NavTab?): CreatePasscodePath =
        CreatePasscodePath(homeTab ?: initialTabPathDecider.homeTab())

    override fun editPasscodePath(editType: EditType) = EditPasscodePath(editType)

    /**
     * The expected passcode and the home tab are passed on together in the confirm path.
     */
    override fun confirmPasscodePath(expectedPasscode: String, homeTab: NavTab) =
        ConfirmPasscodePath(
            expectedPasscode,
            homeTab
        )
}
