/*
 * Composable content lambda that draws a chat icon. It loads the given drawable, or
 * icon_chat_agent when the id is null, tints it from the theme, and labels it with the chat icon
 * content description.
 */
package app.ui.icons;

import theme.AppColors;
import theme.IconColors;
import affirm.theme.ThemeColors;
import app.resources8.StringIds;
import app.resources4.ResourceIds;
import androidx.compose.ui.res.PainterResources_androidKt;
import painting.IconPainter;
import material.IconComposables;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ChatIconContent implements Function2 {
    public final Integer $iconResId;
    public final boolean $tinted;

    public ChatIconContent(Integer num, boolean z) {
        this.$iconResId = num;
        this.$tinted = z;
    }

    /**
     * Bridge from the erased Function2 signature; the Number cast accepts any boxed numeric
     * changed flags.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits equal 2 when no inputs changed, and only then, if the composer allows
        // skipping, is the body skipped; for example flags 6 (binary 110) give 2 and skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer num = this.$iconResId;
            IconPainter resource = PainterResources_androidKt.painterResource(num != null ? num.intValue() : ResourceIds.icon_chat_agent, composer, 0);
            long colorIconSupplementary;
            // Each branch has its own replace group with a distinct key, so the composer keeps the
            // two color reads apart when $tinted flips.
            if (this.$tinted) {
                composer.startReplaceGroup(-761607658);
                colorIconSupplementary = ((AppColors) composer.consume(
                        ThemeColors.localColors)).contentNeutralReversed;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-761542837);
                IconColors iconColors = ((AppColors) composer.consume(ThemeColors.localColors)).iconColors;
                composer.endReplaceGroup();
                colorIconSupplementary = iconColors.colorIconSupplementary;
            }
            // The null third argument with mask 4 (bit 2) leaves that parameter at its default
            // value.
            IconComposables.icon(resource, StringResources.stringResource(composer, StringIds.chat_icon_content_description),
                    null, colorIconSupplementary, composer, 0, 4);
        }
    }
}
