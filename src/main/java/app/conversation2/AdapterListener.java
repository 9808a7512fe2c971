package app.conversation2;

/**
 * Receiver of category taps of DailyUsesAdapter (the daily-uses fragment).
 */
public interface AdapterListener {
}
