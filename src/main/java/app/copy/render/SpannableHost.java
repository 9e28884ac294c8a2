/*
 * Describes a target that supplies its Context, accepts a Spannable and can be asked to refresh.
 */
package app.copy.render;

import android.content.Context;
import android.text.Spannable;

import org.jetbrains.annotations.NotNull;

public interface SpannableHost {
   @NotNull
   Context getContext();

   void refresh();

   void setSpannable(@NotNull Spannable spannable);
}
