/*
 * Exception whose constructors reject an empty message and a code of 0; the code is only checked
 * and is not passed to the superclass.
 */
package mlkit;

import com.google.android.gms.common.internal.Preconditions;

import common.BaseException;

public final class FirebaseMLException extends BaseException {

  public FirebaseMLException(int code, String message, Exception exception) {
    // The message check runs inside the super call, so it happens before the code is validated.
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), exception);
    Preconditions.checkArgument(code != 0, "A FirebaseMLException should never be thrown for OK");
  }

  public FirebaseMLException(String message, int code) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
    Preconditions.checkArgument(code != 0, "A FirebaseMLException should never be thrown for OK");
  }
}
