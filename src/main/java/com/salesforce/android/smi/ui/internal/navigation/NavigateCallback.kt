/*
 * Hides the software keyboard each time the controller it is attached to changes destination.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.os.Bundle
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigateCallback(private val keyboardController: SoftwareKeyboardController?) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // With a null keyboard controller this listener does nothing.
        keyboardController?.hide()
    }
}
