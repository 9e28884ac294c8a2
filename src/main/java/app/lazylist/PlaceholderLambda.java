package app.lazylist;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class PlaceholderLambda implements Function2 {
   public final kotlinx.collections.immutable.ImmutableList colorScheme;
   public final Modifier modifier;
   public final c0.b_2.f_2 titleStyle;
   public final c0.b_2.f_2 bodyStyle;
   public final float alpha;
   public final H0.a_2 shape;

   /**
    * changedFlags is not kept. invoke always sends the fixed 1572871 (0x180007) through J0_2.a, so
    * a replay never depends on the flags of the first call.
    */
   public PlaceholderLambda(kotlinx.collections.immutable.ImmutableList colorScheme, Modifier modifier, c0.b_2.f_2 titleStyle, c0.b_2.f_2 bodyStyle, float alpha, H0.a_2 shape, int changedFlags) {
      this.colorScheme = colorScheme;
      this.modifier = modifier;
      this.titleStyle = titleStyle;
      this.bodyStyle = bodyStyle;
      this.alpha = alpha;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      z0.l_2 composer = (z0.l_2)composerArg;
      int updatedFlags = J0_2.a(1572871);
      H0.a_2 shape = this.shape;
      LazyPairGridKt.LazyPairGrid(this.colorScheme, this.modifier, this.titleStyle, this.bodyStyle, this.alpha, shape, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
