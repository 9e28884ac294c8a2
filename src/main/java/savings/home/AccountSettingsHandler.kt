/*
 * Turns one of two callbacks into a single function object, with the branch picked by the integer
 * type set at construction. Type 0 copies an incoming AccountSettingsState into the savings home
 * presenter's state and returns Unit. Any other type reads an element of a kotlinx
 * SerialDescriptor and returns it as "name: serialName".
 */
package savings.home

import com.eldarix.savings.v2.api.models.AccountSettingsState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor as PluginGeneratedSerialDescriptor

// Shared handler whose behaviour is selected by type.
@OptIn(InternalSerializationApi::class)
class AccountSettingsHandler(
    private val target: Any,
    private val type: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        return when (type) {
            0 -> {
                val accountSettingsState = value as AccountSettingsState
                val presenter = target as SavingsHomePresenter
                presenter.setState(
                    presenter.getState().copy(
                        accountSettingsState = accountSettingsState
                    ),
                )
                Unit
            }

            else -> {
                // For example, index 0 of a descriptor whose first element is named id, with
                // serial name kotlin.Int, yields "id: kotlin.Int".
                val index = value as Int
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
