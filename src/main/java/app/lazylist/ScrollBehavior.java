/*
 * Value type pairing a float distancePx with a long delayMs, with field-based equals, hashCode and
 * toString. Both constructors set 1.0F and 10L, so all instances are equal to one another.
 */
package app.lazylist;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollBehavior {
   public final float distancePx;
   public final long delayMs;

   public ScrollBehavior() {
      this(0);
   }

   public boolean equals(@Nullable Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ScrollBehavior)) {
         return false;
      } else {
         ScrollBehavior other = (ScrollBehavior)var1;
         // Float.compare counts NaN as equal to NaN and 0.0F as different from -0.0F, in line with
         // Float.hashCode.
         if (Float.compare(this.distancePx, other.distancePx) != 0) {
            return false;
         } else {
            return this.delayMs == other.delayMs;
         }
      }
   }

   public int hashCode() {
      // The multiply by 31 may overflow and wrap, which still yields a valid hash.
      return Float.hashCode(this.distancePx) * 31 + Long.hashCode(this.delayMs);
   }

   @NotNull
   public String toString() {
      // With the fixed defaults this prints ScrollBehavior(distancePx=1.0, delayMs=10).
      return "ScrollBehavior(distancePx=" + this.distancePx + ", delayMs=" + this.delayMs + ")";
   }

   // Always uses the default values; the argument is ignored.
   public ScrollBehavior(int defaultsMask) {
      this.distancePx = 1.0F;
      this.delayMs = 10L;
   }
}
