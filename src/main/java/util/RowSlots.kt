package util

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * The slot a row draws: the caller's [content] when given, else [default] when the row has the
 * values to build it from ([hasDefault]), else no slot.
 */
fun slotOrDefault(
  content: (@Composable BoxScope.() -> Unit)?,
  hasDefault: Boolean,
  default: @Composable BoxScope.() -> Unit,
): (@Composable BoxScope.() -> Unit)? = content ?: if (hasDefault) default else null
