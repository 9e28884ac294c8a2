/*
 * Runs one of three actions picked by index, casting the untyped value only when invoked, so a
 * value of the wrong type throws then rather than at construction. Index 0 sends
 * HeaderActionClicked and index 1 returns Pw.c_2's result; any index other than 0 or 1 navigates a
 * ProfilePage to its settings path.
 */
package app.home

import com.eldarix.settings.SettingsNavigation
import com.eldarix.settings.apprefresh.ProfilePage
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import kotlinx.serialization.descriptors.SerialDescriptor
import navigation3.NavigationMode

class DeferredAction(private val value: Any?, private val index: Int) : () -> Any? {

    override fun invoke(): Any? = when(index) {

        0 -> {
            (value as IAHomeV2Page).uiEventHandler.send(HeaderActionClicked)
            Unit
        }
        1 -> {
            val value = value as Nw.d_2
            val builder = Nw.c_2(value)
            val baseClass = value.a
            // The arguments are the serial name kotlinx.serialization.Polymorphic,
            // PolymorphicKind.OPEN, no type-parameter descriptors and the builder made from value.
            Pw.c_2(
                kotlinx.serialization.descriptors.SerialDescriptorsKt.b("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN, emptyArray<SerialDescriptor>(), builder),
                baseClass
            )
        }
        else -> {
            value.apply {
                val self = this as ProfilePage
                SettingsNavigation.Navigator.ViewDefaults.navigateTo(
                    self,
                    self.settingsPathProvider.settingsPath(),
                    NavigationMode.APPEND
                )
            }
            // Unit is returned here, not the result of apply.
            Unit
        }
    }
}
