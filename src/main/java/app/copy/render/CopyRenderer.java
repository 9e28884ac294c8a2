/*
 * Declares two ways to show an AffirmCopy: through a SpannableHost or directly on a TextView.
 */
package app.copy.render;

import android.widget.TextView;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import org.jetbrains.annotations.NotNull;

public interface CopyRenderer {
   void bindTo(@NotNull SpannableHost host, @NotNull AffirmCopy copy);

   void renderTo(@NotNull TextView textView, @NotNull AffirmCopy copy);
}
