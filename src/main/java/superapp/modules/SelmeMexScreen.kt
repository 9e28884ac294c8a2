/*
 * Shows a SelmeMex sheet filled with the response's text fields and up to two CTA buttons. Each
 * CTA that is present becomes a SelmeMexButtonCta carrying its tracking event. Its action calls
 * onDismissRequest first and then onClick with the original CTA. An absent CTA is passed as null,
 * and disclaimer is always null.
 */
package superapp.modules

import app.selmemex.ui.SelmeMexButtonCta
import app.selmemex.ui.showSelmeMexSheet
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.superapp.implementation.models.ModuleData
import androidx.compose.runtime.Composable

/**
 * @param moduleData A [ModuleData.SelmeMexData] instance holding the card prompt that should be displayed in this
 * bottom sheet.
 */
@Composable
internal fun SelmeMex(
    moduleData: ModuleData.SelmeMexData,
    onClick: (PelvoFenSymeDor) -> Unit,
    onSeen: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val selmeMexResponse = moduleData.selmeMex
    val primaryCta = selmeMexResponse.primaryCta?.let { primaryCta ->
        SelmeMexButtonCta(
            primaryCta.message!!,
            {
                // Dismissal is requested before the click is forwarded, so closing the sheet is
                // triggered ahead of whatever the click handler does.
                onDismissRequest()
                onClick(primaryCta)
            },
            primaryCta.trackingEvent
        )
    }

    val secondaryCta = selmeMexResponse.secondaryCta?.let { secondaryCta ->
        SelmeMexButtonCta(
            secondaryCta.message!!,
            {
                onDismissRequest()
                onClick(secondaryCta)
            },
            secondaryCta.trackingEvent
        )
    }
    // Response fields are renamed on the way in: body becomes the subtitle, secondaryTitle the
    // header, secondaryBody the footer, logoSubtext the note, and impressionEvent the seen event
    // name.
    showSelmeMexSheet(
        onSeen = onSeen,
        onDismissRequest = onDismissRequest,
        title = selmeMexResponse.title,
        subtitle = selmeMexResponse.body,
        header = selmeMexResponse.secondaryTitle,
        footer = selmeMexResponse.secondaryBody,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        seenEventName = selmeMexResponse.impressionEvent,
        disclaimer = null,
        note = selmeMexResponse.logoSubtext
    )
}
