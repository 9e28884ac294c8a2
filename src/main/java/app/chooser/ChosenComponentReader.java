/*
 * Reads the chosen ComponentName from a Bundle of extras under Intent.EXTRA_CHOSEN_COMPONENT and
 * returns it typed as Object.
 */
package app.chooser;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public final class ChosenComponentReader {
  public static Object getChosenComponent(Bundle extras) {
    return extras.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
  }
}
