package app.copy.render;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CopySpanFactory {
   /**
    * Builds styled text from copy; the composer argument may be null.
    */
   @NotNull
   androidx.compose.ui.text.AnnotatedString buildStyled(@NotNull AffirmCopy copy, @Nullable androidx.compose.runtime.Composer composer, int changed);
}
