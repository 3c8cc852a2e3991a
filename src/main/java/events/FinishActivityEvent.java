package events;

/**
 * EventBus event (no data): the screens that subscribe to it close (SettingActivity).
 */
public final class FinishActivityEvent {
}
