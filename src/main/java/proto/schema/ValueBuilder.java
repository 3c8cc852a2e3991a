/*
 * Builder for DoublePair messages. Each setter calls copyOnWrite before writing one double field,
 * so a message that build() has already returned keeps its values.
 */
package proto.schema;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c4_2;

public final class ValueBuilder extends GeneratedMessageLite.Builder implements c4_2 {
  public ValueBuilder() {
    super(DoublePair.defaultInstance());
  }

  public final void setFirstValue(double f) {
    copyOnWrite();
    DoublePair.setFirst((DoublePair) instance, f);
  }

  public final void setSecondValue(double value) {
    copyOnWrite();
    DoublePair.setSecond((DoublePair) instance, value);
  }
}
