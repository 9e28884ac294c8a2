/*
 * Wraps a string so it can be passed where a StandardNamed is expected; getStandardName returns it
 * unchanged.
 */
package app.home;

import analytics.events5.StandardNamed;

public final class StandardNameWrapper implements StandardNamed {
   public final String standardName;

   public StandardNameWrapper(String standardName) {
      this.standardName = standardName;
   }

   @Override
   public final String getStandardName() {
      return this.standardName;
   }
}
