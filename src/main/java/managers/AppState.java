package managers;

/**
 * Process-wide state of the new-UI screens: the count of actions toward the next interstitial and
 * whether the home screen is opened for the first time in this process.
 */
public final class AppState {
    public static int interstitialCounter;
    /**
     * Static, so it is true once per process and resets only when the process restarts.
     */
    public static boolean firstLaunch = true;

    private AppState() {
    }
}
