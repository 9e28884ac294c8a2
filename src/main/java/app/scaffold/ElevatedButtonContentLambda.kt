package app.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * Label content of an elevated button.
 */
fun ElevatedButtonContentLambda(
    modifier: PaddingValues,
    label: String
): @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(modifier),
        text = label,
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
    )
}
