/*
 * Extends SpannableHost with one extra operation that accepts a non-null link string.
 */
package app.copy.render;

import org.jetbrains.annotations.NotNull;

public interface ClickableSpannableHost extends SpannableHost {
   void setLink(@NotNull String link);
}
