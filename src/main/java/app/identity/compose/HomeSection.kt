package app.identity.compose

import affirm.theme.getDeprecatedTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.LocalColors

/**
 * The email field's label: red60 after a failed check (valid is true), indigo50 otherwise.
 */
@Composable
fun HomeSection(
  b: FormState,
  labelName: String,
) {
  Text(
    text = labelName,
    color = if (b.valid.value) LocalColors.current.red60 else LocalColors.current.indigo50,
    style = getDeprecatedTypography().caption,
  )
}
