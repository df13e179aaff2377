package bible.ogogo.bibleSpanish;

/**
 * Names the kinds of tracker; NotificationSettingsFragment asks the application for APP_TRACKER.
 */
public enum TrackerType {
    APP_TRACKER, 
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER, 
}
