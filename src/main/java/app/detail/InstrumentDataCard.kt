/*
 * Renders an InstrumentData inside a full-width BoxedContent container by building an
 * InstrumentBoxContent from the data and icon style and calling its Content composable.
 */
package app.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.scaffold.ContentContainer as BoxedContent
import com.eldarix.loans.network.purchaseManagement.InstrumentData

@Composable
fun ShowInstrumentData(data: InstrumentData, modifier: Modifier, iconStyle: Int) {
    BoxedContent(
        modifier = modifier.fillMaxWidth(),
        content = {
            InstrumentBoxContent(instrumentData = data, iconStyle = iconStyle).Content()
        }
    )
}
