/*
 * Display contract with a single boolean switch, setLoading, for the loading state.
 */
package app.ui;

public interface LoadingView {
    void setLoading(boolean z);
}
