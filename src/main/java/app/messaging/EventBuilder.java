/*
 * Collects event fields in public mutable fields and turns them into an Event; callers assign the
 * fields they need directly and then call build.
 */
package app.messaging;

public final class EventBuilder {
   public long timestamp;
   public String instanceId;
   public String token;
   public MessageType messageType;
   public PlatformType platform;
   public String appId;
   public String appVersion;
   public int sdkVersion;
   public String projectNumber;
   public EventType eventType;
   public String messageLabel;
   public String topic;

   /**
    * Every field starts as an empty string, zero or the UNKNOWN constant, so calling build on a
    * fresh builder gives an event with no null fields.
    */
   public EventBuilder() {
      this.timestamp = 0L;
      this.instanceId = "";
      this.token = "";
      this.messageType = MessageType.UNKNOWN;
      this.platform = PlatformType.UNKNOWN_OS;
      this.appId = "";
      this.appVersion = "";
      this.sdkVersion = 0;
      this.projectNumber = "";
      this.eventType = EventType.UNKNOWN_EVENT;
      this.messageLabel = "";
      this.topic = "";
   }

   public final Event build() {
      return new Event(this.timestamp, this.instanceId, this.token, this.messageType, this.platform, this.appId, this.appVersion, this.sdkVersion, this.projectNumber, this.eventType, this.messageLabel, this.topic);
   }
}
