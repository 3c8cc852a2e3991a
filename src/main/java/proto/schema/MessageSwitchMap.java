/*
 * Maps the ordinal of each GeneratedMessageLite.MethodToInvoke constant to a case number from 1 to
 * 7, so code can switch on an int taken from this array. The seven assignments run in a fixed
 * order, and any constant not assigned keeps the default 0.
 */
package proto.schema;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MessageSwitchMap {

  public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

  static {
    // Sized from values() so that every ordinal of the enum in use is a valid index.
    int[] map = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = map;
    // Each assignment has its own catch: if the loaded protobuf runtime lacks one constant,
    // NoSuchFieldError leaves that slot at 0 and the remaining entries are still set, rather than
    // class initialization failing.
    try {
      map[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
