/*
 * Hands chat screens their colours and icons. getBranding wraps the Material colour scheme of the
 * current composition in a ChatBranding, whose nested groups expose named roles. Each role is a
 * getter that reads one scheme entry at call time, so colours are not copied or cached. Many names
 * share an entry: for example, primaryText, Text.primary and Transcript.title all read onSurface,
 * so changing that one entry repaints every role mapped to it.
 */
package icons

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Supplies the chat screens' branding colours. They are read from the Material colour scheme in
 * force where they are asked for, which [ThemedHost] fills from the branding's colour tokens, so a
 * screen follows the host's light or dark set without holding colours of its own.
 */
object BrandingHost {
    /**
     * Read-only composable: it reads MaterialTheme.colorScheme and builds a new ChatBranding on
     * each call. A caller that keeps the result keeps the scheme of the place it was called from.
     */
    @Composable
    @ReadOnlyComposable
    fun getBranding(): ChatBranding = ChatBranding(MaterialTheme.colorScheme)

    /**
     * Not composable, unlike getBranding; it returns the ChatIcons object, whose painters are read
     * later, inside composition.
     */
    fun getIcons(): ChatIcons = ChatIcons

    /**
     * The JvmName gives Java callers icons(); the default getter name getIcons() would clash with
     * the function above on the JVM.
     */
    val icons: ChatIcons @JvmName("icons") get() = ChatIcons
}

/**
 * The chat's colour roles, each named by the place it paints and taken from one role of [scheme].
 */
class ChatBranding(private val scheme: ColorScheme) {
    /**
     * Each group is an inner class built once per ChatBranding, and its getters read this
     * instance's scheme.
     */
    val colors = Colors()
    val primary = Primary()
    val secondary = Secondary()
    val neutral = Neutral()
    val text = Text()
    val accent = Accent()
    val palette = Palette()
    val theme = Theme()
    val dorveNo = DorveNo()
    val transcript = Transcript()

    /**
     * The main role set. Roles with one purpose share an entry: buttonActive, nextBackground and
     * submitBackground all read primary, and their content colours read onPrimary.
     */
    inner class Colors {
        val primary: Color get() = scheme.primary
        val background: Color get() = scheme.background
        val actionBarBackground: Color get() = scheme.surface
        val sectionBackground: Color get() = scheme.surface
        val border: Color get() = scheme.outline
        val divider: Color get() = scheme.outlineVariant
        val error: Color get() = scheme.error
        val primaryText: Color get() = scheme.onSurface
        val secondaryText: Color get() = scheme.onSurfaceVariant
        val captionText: Color get() = scheme.onSurfaceVariant
        val labelText: Color get() = scheme.onSurfaceVariant
        val typingIndicator: Color get() = scheme.onSurfaceVariant
        val buttonText: Color get() = scheme.primary
        val buttonActive: Color get() = scheme.primary
        // Inactive buttons read surfaceVariant, the same entry as progressTrack and
        // inputBarBackground, so they match the track and input bar rather than primary.
        val buttonInactive: Color get() = scheme.surfaceVariant
        val buttonContent: Color get() = scheme.onPrimary
        val backBackground: Color get() = scheme.secondaryContainer
        val backContent: Color get() = scheme.onSecondaryContainer
        val nextBackground: Color get() = scheme.primary
        val nextContent: Color get() = scheme.onPrimary
        val submitBackground: Color get() = scheme.primary
        val submitContent: Color get() = scheme.onPrimary
        val progressColor: Color get() = scheme.primary
        val progressTrack: Color get() = scheme.surfaceVariant
        val inputBarBackground: Color get() = scheme.surfaceVariant
        val inputText: Color get() = scheme.onSurface
        val inputLabel: Color get() = scheme.onSurfaceVariant
        val inputCounter: Color get() = scheme.onSurfaceVariant
        val inputBorder: Color get() = scheme.outline
        val inputBorderFocused: Color get() = scheme.primary
        // The input border follows one pattern across its states: outline at rest, primary when
        // focused, error when invalid.
        val inputBorderError: Color get() = scheme.error
        val optionBackground: Color get() = scheme.secondaryContainer
        val selectedBorder: Color get() = scheme.primary
        val selectedIcon: Color get() = scheme.primary
    }

    /**
     * Primary.background is the container tone; emphasisBackground is the role that reads primary
     * itself.
     */
    inner class Primary {
        val background: Color get() = scheme.primaryContainer
        val emphasisBackground: Color get() = scheme.primary
        val icon: Color get() = scheme.primary
        val error: Color get() = scheme.error
        val dorveNoIcon: Color get() = scheme.primary
        val optionItemText: Color get() = scheme.onSecondaryContainer
        val optionItemDisabledText: Color get() = scheme.onSurfaceVariant
    }

    inner class Secondary {
        val optionItemBackground: Color get() = scheme.secondaryContainer
        val optionItemBorder: Color get() = scheme.outline
        val participantChangedText: Color get() = scheme.onSurfaceVariant
    }

    inner class Neutral {
        val icon: Color get() = scheme.onSurface
        val track: Color get() = scheme.surfaceVariant
    }

    /**
     * Reads the same entries as Colors.primaryText and Colors.secondaryText, so the two sets show
     * the same colours while those mappings match.
     */
    inner class Text {
        val primary: Color get() = scheme.onSurface
        val secondary: Color get() = scheme.onSurfaceVariant
    }

    inner class Accent {
        val primary: Color get() = scheme.primary
    }

    inner class Palette {
        val accent: Color get() = scheme.primary
        val iconTint: Color get() = scheme.onSurface
        val topBarContainer: Color get() = scheme.surface
    }

    inner class Theme {
        val helpText: Color get() = scheme.onSurfaceVariant
        val inputBackground: Color get() = scheme.surfaceVariant
        val inputText: Color get() = scheme.onSurface
    }

    /**
     * Active text and errors reuse primary and error, matching the focused and error input borders
     * in Colors.
     */
    inner class DorveNo {
        val dorvenoText: Color get() = scheme.onSurface
        val dorvenoTextActive: Color get() = scheme.primary
        val dorvenoTextLight: Color get() = scheme.onSurfaceVariant
        val dorvenoBorder: Color get() = scheme.outline
        val dorvenoInputBackground: Color get() = scheme.surfaceVariant
        val dorvenoError: Color get() = scheme.error
    }

    inner class Transcript {
        val background: Color get() = scheme.background
        val title: Color get() = scheme.onSurface
        val content: Color get() = scheme.onSurface
        /**
         * scrim is the Material role for dimming the content behind an overlay.
         */
        val overlay: Color get() = scheme.scrim
        val indicator: Color get() = scheme.primary
        val indicatorBackground: Color get() = scheme.surfaceVariant
        val cancelText: Color get() = scheme.onSurfaceVariant
        val cancelBackground: Color get() = scheme.surfaceVariant
        /**
         * Leave uses the error pair, with onError text on an error background, while cancel uses
         * the neutral surfaceVariant pair, so the two choices stay distinct in any scheme.
         */
        val leaveText: Color get() = scheme.onError
        val leaveBackground: Color get() = scheme.error
    }
}
