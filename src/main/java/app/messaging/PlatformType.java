/*
 * Lists the client platforms with the number getNumber reports for proto encoding, from UNKNOWN_OS
 * at 0 to WEB at 3.
 */
package app.messaging;

public enum PlatformType implements com.google.firebase.encoders.proto.ProtoEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3);

   public final int number;

   private PlatformType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
