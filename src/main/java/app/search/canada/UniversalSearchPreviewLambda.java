/*
 * Stateless composable callback that draws UniversalSearchCanadaKt.ShowSearchBar with
 * updateChangedFlags(1) as its flags. It unboxes the caller's Integer argument but ignores its
 * value.
 */
package app.search.canada;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UniversalSearchPreviewLambda implements Function2 {
  @Override public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    UniversalSearchCanadaKt.ShowSearchBar(composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
