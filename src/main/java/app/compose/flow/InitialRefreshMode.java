/*
 * Two choices: launch a refresh at start, or skip it.
 */
package app.compose.flow;

public enum InitialRefreshMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH,
}
