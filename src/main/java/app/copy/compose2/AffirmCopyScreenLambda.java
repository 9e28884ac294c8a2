/*
 * Compose restart block for the whole loan-details view. It stores every argument that
 * LoanDetailsViews.showDetails takes: title, subtitle, CTA and footer copies and texts, the icon
 * list, and the title-link and dismiss callbacks. It replays them into a new composer on each
 * invocation.
 */
package app.copy.compose2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AffirmCopyScreenLambda implements Function2 {
    public final AffirmCopy $titleTextCopy;
    public final String $titleText;
    public final Function0 $onTitleLinkClick;
    public final AffirmCopy $subTitleCopy;
    public final kotlinx.collections.immutable.ImmutableList $icon;
    public final AffirmCopy $ctaCopy;
    public final String $ctaText;
    public final String $secondaryText;
    public final String $footerText;
    public final AffirmCopy $footerTextCopy;
    public final Function0 $onDismiss;
    /**
     * Second changed-flag word captured from the first call. It passes through updateChangedFlags
     * before reaching showDetails.
     */
    public final int $$dirty1;
    /**
     * Default-parameter bitmask for showDetails, forwarded unchanged, unlike the two changed
     * words.
     */
    public final int $$default;

    public AffirmCopyScreenLambda(AffirmCopy titleTextCopy, String titleText, Function0 onTitleLinkClick, AffirmCopy subTitleCopy, kotlinx.collections.immutable.ImmutableList icon, AffirmCopy ctaCopy, String ctaText, String secondaryText, String footerText, AffirmCopy footerTextCopy, Function0 onDismiss, int changed, int dirty1, int defaults) {
        this.$titleTextCopy = titleTextCopy;
        this.$titleText = titleText;
        this.$onTitleLinkClick = onTitleLinkClick;
        this.$subTitleCopy = subTitleCopy;
        this.$icon = icon;
        this.$ctaCopy = ctaCopy;
        this.$ctaText = ctaText;
        this.$secondaryText = secondaryText;
        this.$footerText = footerText;
        this.$footerTextCopy = footerTextCopy;
        this.$onDismiss = onDismiss;
        this.$$dirty1 = dirty1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The arguments must be a Composer and an Integer, or the casts throw.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The order must match showDetails exactly: the eleven captured values, then the composer,
        // the first changed word updateChangedFlags(1), the processed dirty1 word, and finally the
        // default mask.
        LoanDetailsViews.showDetails(this.$titleTextCopy, this.$titleText, this.$onTitleLinkClick, this.$subTitleCopy, this.$icon, this.$ctaCopy, this.$ctaText, this.$secondaryText, this.$footerText, this.$footerTextCopy, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$default);
    }
}
