/*
 * Lists the event kinds with the number getNumber reports for proto encoding; 0 means unknown.
 */
package app.messaging;

public enum EventType implements com.google.firebase.encoders.proto.ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final int number;

   private EventType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
