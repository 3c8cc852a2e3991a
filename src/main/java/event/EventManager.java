/*
 * getInstance is synchronized, so concurrent first calls still share one instance. Reads and
 * writes of the public fields take no lock here, and the instance lives for the whole process.
 */
package event;

import java.util.List;

/**
 * The running sale event (one instance): eventType 3 with active set is the sale that the
 * new-year premium screen and the home badge show (the screen takes its valentine look then).
 * Nothing in the app fills these fields: they stand for state from outside the app (the event
 * source), so nothing is running until that source (here a test) sets them. listeners are the
 * sale screens registered for it; nothing in the app reads them.
 */
public final class EventManager {
    private static EventManager instance;

    public int eventType;
    public boolean active;
    public List listeners;

    private EventManager() {
    }

    public static synchronized EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }
}
