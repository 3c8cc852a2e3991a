/*
 * Lists the message kinds with the number getNumber reports for proto encoding; UNKNOWN is 0 and
 * the others run from 1 to 3.
 */
package app.messaging;

public enum MessageType implements com.google.firebase.encoders.proto.ProtoEnum {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3);

   public final int number;

   private MessageType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
