package event;

/** Posted when a swap starts, so the template pages mute their video. */
public class FaceSwapStartEvent {
}
