package event;

import java.util.List;

/**
 * The running sale event (one instance): eventType 3 with active set is the sale that the
 * new-year premium screen and the home badge show (the screen takes its valentine look then).
 * Nothing is running until someone sets them. listeners are the screens registered for it.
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
