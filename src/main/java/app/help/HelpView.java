/*
 * A ListView that can also be told to show or hide loading.
 */
package app.help;

import app.ui.ListView;

public interface HelpView extends ListView {
    void setLoading2(boolean isLoading);
}
