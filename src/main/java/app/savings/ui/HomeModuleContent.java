/*
 * Lets the composition runtime rerun JaldelinModuleContent. The constructor stores a home module,
 * fourteen callbacks, a Function3 content lambda, a modifier, search bar data, three booleans, a
 * composable lambda and three changed words. invoke takes the Composer, ignores its Integer
 * argument, prepares the three changed words and forwards everything in constructor order.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.HomeModule;
import com.eldarix.superapp.implementation.models.ModuleData.SearchBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the jaldelin module content with all twenty-two captured arguments. Their order must
 * match the constructor, because many share the type Function0 or Function1 and a swap still
 * compiles.
 */
public final class HomeModuleContent implements Function2 {

  public final HomeModule module;
  public final Function0 onA;
  public final Function0 onB;
  public final Function0 onC;
  public final Function0 onD;
  public final Function0 onE;
  public final Function0 onF;
  public final Function0 onG;
  public final Function0 onH;
  public final Function1 onI;
  public final Function1 onJ;
  public final Function1 onK;
  /**
   * The one Function3 among the captured values, sitting between the Function1 callbacks onK and
   * onL.
   */
  public final Function3 content;
  public final Function1 onL;
  public final Modifier modifier;
  public final boolean flag1;
  public final SearchBarData searchBar;
  public final boolean flag2;
  public final Function0 onM;
  public final Function0 onN;
  public final boolean flag3;
  /**
   * The composable lambda is the last value argument, just before the Composer in the forwarded
   * call.
   */
  public final ComposableLambda state;
  /**
   * The three changed words are handled differently in invoke, so they must stay in this order.
   */
  public final int changedFlag1;
  public final int changedFlag2;
  public final int changedFlag3;

  public HomeModuleContent(HomeModule module, Function0 onA, Function0 onB, Function0 onC, Function0 onD, Function0 onE, Function0 onF, Function0 onG, Function0 onH, Function1 onI, Function1 onJ, Function1 onK, Function3 content, Function1 onL, Modifier modifier, boolean flag1, SearchBarData searchBar, boolean flag2, Function0 onM, Function0 onN, boolean flag3, ComposableLambda state, int changedFlag1, int changedFlag2, int changedFlag3) {
    this.module = module;
    this.onA = onA;
    this.onB = onB;
    this.onC = onC;
    this.onD = onD;
    this.onE = onE;
    this.onF = onF;
    this.onG = onG;
    this.onH = onH;
    this.onI = onI;
    this.onJ = onJ;
    this.onK = onK;
    this.content = content;
    this.onL = onL;
    this.modifier = modifier;
    this.flag1 = flag1;
    this.searchBar = searchBar;
    this.flag2 = flag2;
    this.onM = onM;
    this.onN = onN;
    this.flag3 = flag3;
    this.state = state;
    this.changedFlag1 = changedFlag1;
    this.changedFlag2 = changedFlag2;
    this.changedFlag3 = changedFlag3;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Only the first word gets its lowest bit set. The second passes through updateChangedFlags
    // without that bit, and the third is forwarded as captured.
    int flags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlag1 | 1);
    int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlag2);
    int flags3 = changedFlag3;
    PaymentForwardJaldelinUi.JaldelinModuleContent(
        module, onA, onB, onC, onD, onE, onF, onG, onH, onI, onJ, onK,
        content, onL, modifier, flag1, searchBar, flag2, onM, onN, flag3, state,
        composer, flags1, flags2, flags3);
    return Unit.INSTANCE;
  }
}
