package app.event;

/** Posted on the event bus when the Discover tab is shown, so premium state can be refreshed. */
public class PremiumEvent {
}
