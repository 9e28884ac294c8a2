package app.copy.mapping;

import androidx.compose.runtime.Composer;

import app.theme.ColorPalette;
import affirm.theme.ThemeColors;

import app.ui.notice.Severity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusColors {
	/**
	 * Matching is exact and case-sensitive: "#e8f9ef", any unlisted value and null all get the
	 * plain background color.
	 */
	public static final long colorFor(@Nullable String hex, @Nullable Composer $composer) {
		$composer.startReplaceGroup(1849554503);
		long color;
		if (hex != null) {
			switch (hex) {
				case "#E8F9EF":
					$composer.startReplaceGroup(1969203968);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundPositiveSubtle;
					$composer.endReplaceGroup();
					break;
				case "#F7E3E2":
					$composer.startReplaceGroup(1969198112);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundCriticalSubtle;
					$composer.endReplaceGroup();
					break;
				case "#FCF9E8":
					$composer.startReplaceGroup(1969200065);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundAttentionSubtle;
					$composer.endReplaceGroup();
					break;
				case "#F3F4F6":
					$composer.startReplaceGroup(1969202047);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundNeutralSubtle;
					$composer.endReplaceGroup();
					break;
				case "#E6E6FC":
					$composer.startReplaceGroup(1969196222);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundAccentSubtle;
					$composer.endReplaceGroup();
					break;
				case "#E88C31":
					$composer.startReplaceGroup(1969207608);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentAttention;
					$composer.endReplaceGroup();
					break;
				case "#101820":
					$composer.startReplaceGroup(1969209302);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentNeutral;
					$composer.endReplaceGroup();
					break;
				case "#D34333":
					$composer.startReplaceGroup(1969205943);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentCritical;
					$composer.endReplaceGroup();
					break;
				case "#0A894C":
					$composer.startReplaceGroup(1969212535);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentPositive;
					$composer.endReplaceGroup();
					break;
				case "#4A4AF4":
					$composer.startReplaceGroup(1969210933);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentAccent;
					$composer.endReplaceGroup();
					break;
				default:
					$composer.startReplaceGroup(1969214034);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).background;
					$composer.endReplaceGroup();
					break;
			}
		}
		else {
			// Null uses the same key, 1969214034, and the same color as the default case, so both
			// fallbacks behave alike.
			$composer.startReplaceGroup(1969214034);
			color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).background;
			$composer.endReplaceGroup();
		}
		
		$composer.endReplaceGroup();
		return color;
	}
	
	/**
	 * Covers only the five subtle background hex values. Content colors such as "#D34333", and
	 * null, return NEUTRAL.
	 */
	public static final @NotNull Severity toStatusTone(@Nullable String hex) {
		if (hex != null) {
			switch (hex) {
				// The accent background maps to NEUTRAL here, although colorFor gives it
				// backgroundAccentSubtle.
				case "#E6E6FC":
					return Severity.NEUTRAL;
				case "#E8F9EF":
					return Severity.POSITIVE;
				case "#F3F4F6":
					return Severity.NEUTRAL;
				case "#F7E3E2":
					return Severity.CRITICAL;
				case "#FCF9E8":
					return Severity.ATTENTION;
				default:
					break;
			}
		}
		return Severity.NEUTRAL;
	}
}
