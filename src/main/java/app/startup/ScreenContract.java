/*
 * Marker sub-interface of Navigator2 adding no members; it is the screen type injected into
 * ActivityStartupStateMachine.
 */
package app.startup;

import app.navigation.state.Navigator2;

public interface ScreenContract extends Navigator2 {
}
