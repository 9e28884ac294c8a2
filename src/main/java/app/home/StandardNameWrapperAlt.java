/*
 * Holds one string and returns it unchanged as the StandardNamed standard name, the same behaviour
 * as StandardNameWrapper.
 */
package app.home;

import analytics.events5.StandardNamed;

public final class StandardNameWrapperAlt implements StandardNamed {
   public final String standardName;

   public StandardNameWrapperAlt(String standardName) {
      this.standardName = standardName;
   }

   @Override
   public final String getStandardName() {
      return this.standardName;
   }
}
