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
		$composer.N(1849554503);
		long color;
		if (hex != null) {
			switch (hex) {
				case "#E8F9EF":
					$composer.N(1969203968);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundPositiveSubtle;
					$composer.H();
					break;
				case "#F7E3E2":
					$composer.N(1969198112);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundCriticalSubtle;
					$composer.H();
					break;
				case "#FCF9E8":
					$composer.N(1969200065);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundAttentionSubtle;
					$composer.H();
					break;
				case "#F3F4F6":
					$composer.N(1969202047);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundNeutralSubtle;
					$composer.H();
					break;
				case "#E6E6FC":
					$composer.N(1969196222);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).backgroundAccentSubtle;
					$composer.H();
					break;
				case "#E88C31":
					$composer.N(1969207608);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentAttention;
					$composer.H();
					break;
				case "#101820":
					$composer.N(1969209302);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentNeutral;
					$composer.H();
					break;
				case "#D34333":
					$composer.N(1969205943);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentCritical;
					$composer.H();
					break;
				case "#0A894C":
					$composer.N(1969212535);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentPositive;
					$composer.H();
					break;
				case "#4A4AF4":
					$composer.N(1969210933);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).contentAccent;
					$composer.H();
					break;
				default:
					$composer.N(1969214034);
					color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).background;
					$composer.H();
					break;
			}
		}
		else {
			// Null uses the same key, 1969214034, and the same color as the default case, so both
			// fallbacks behave alike.
			$composer.N(1969214034);
			color = ((ColorPalette) $composer.consume(ThemeColors.LocalColors)).background;
			$composer.H();
		}
		
		$composer.H();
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
