package app.savings.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel

// Observable holder for the value currently chosen in the frequency value selector.
class SelectedValueHolder(item: DepositWithdrawFormModel.FrequencyItemValuesItem) {
    /**
     * Starts at the given item. Writes recompose every composable that reads this state.
     */
    val selectedValue: MutableState<DepositWithdrawFormModel.FrequencyItemValuesItem> =
        mutableStateOf(item)
}
