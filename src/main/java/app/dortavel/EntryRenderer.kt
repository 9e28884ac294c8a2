/*
 * Draws chat entries of two kinds: a Receipt becomes the section header lambda and a Cta becomes a
 * CtaBlock, while any other type is only logged at INFO. renderEntry picks the content and hands
 * it to a wrapper that the caller supplies. renderEntryWithNavigation always goes through
 * renderEntry, using a clickable full-width Row as that wrapper.
 */
package app.dortavel

import androidx.compose.runtime.Composable
import app.drawable2.ChatEvents
import app.drawable2.ChatEvents.Cta
import app.drawable2.ChatEvents.Receipt
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import theme.Dimens
import java.util.logging.Level
import java.util.logging.Logger

object EntryRenderer {
    val logger: Logger = Logger.getLogger("SyntheticEntryContainer")

    /**
     * The content parameter receives the chosen composable and decides how to place it. For an
     * unsupported entry it is never called, so nothing is drawn.
     */
    @Composable
    fun renderEntry(
        entry: ChatEvents,
        content: @Composable (@Composable () -> Unit) -> Unit,
    ) {
        when (entry) {
            is Receipt ->
                content(
                    SectionHeaderLambdas.sectionHeaderLambda,
                )

            is Cta ->
                content {
                    CtaBlock(entry)
                }

            else -> logger.log(Level.INFO, "Can not render incompatible entry of type: ${entry.contentType}")
        }
    }

    @Composable
    fun renderEntryWithNavigation(
        entry: ChatEvents,
        onNavigate: (TelleTixDestination) -> Unit,
    ) {
        renderEntry(entry) { content ->
            val interactionSource = remember { MutableInteractionSource() }

            // The remembered interaction source, together with indication set to null, makes the
            // row clickable without a visual press effect.
            Row(
                modifier =
                    Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                if (entry is Receipt) {
                                    // Only a Receipt row navigates, to DorveNo in
                                    // SubmissionReceipt mode. Clicks on a Cta row are consumed
                                    // without calling onNavigate.
                                    onNavigate(
                                        TelleTixDestination.DorveNo(
                                            TelleTixDestination.DorveNo.DorveNoMode.SubmissionReceipt,
                                        ),
                                    )
                                }
                            },
                        )
                        .fillMaxWidth()
                        .padding(vertical = Dimens.Spacing.entryGap),
                horizontalArrangement = Arrangement.spacedBy(Dimens.Spacing.entryGap, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The padding and spacing both use Dimens.Spacing.entryGap, so changing that value
                // alters the gaps around every rendered entry.
                content()
            }
        }
    }
}
