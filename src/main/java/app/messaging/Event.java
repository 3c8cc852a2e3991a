/*
 * Holds one immutable messaging event with twelve final fields, set only through the constructor
 * and normally reached through EventBuilder.build with its empty or UNKNOWN defaults.
 */
package app.messaging;

public final class Event {
   public static final int defaultValue = 0;
   public final long timestamp;
   public final String instanceId;
   public final String token;
   public final MessageType messageType;
   public final PlatformType platform;
   public final String appId;
   public final String appVersion;
   public final int sdkVersion;
   public final String projectNumber;
   public final EventType eventType;
   public final String messageLabel;
   public final String topic;

   static {
      // builds the default instance
      new EventBuilder().build();
   }

   /**
    * Arguments are positional and seven of them are Strings, so swapping two still compiles;
    * EventBuilder.build must keep this exact order.
    */
   public Event(
      long timestamp, String instanceId, String token, MessageType messageType, PlatformType platform, String appId, String appVersion, int sdkVersion, String projectNumber, EventType eventType, String messageLabel, String topic
   ) {
      this.timestamp = timestamp;
      this.instanceId = instanceId;
      this.token = token;
      this.messageType = messageType;
      this.platform = platform;
      this.appId = appId;
      this.appVersion = appVersion;
      this.sdkVersion = sdkVersion;
      this.projectNumber = projectNumber;
      this.eventType = eventType;
      this.messageLabel = messageLabel;
      this.topic = topic;
   }
}
