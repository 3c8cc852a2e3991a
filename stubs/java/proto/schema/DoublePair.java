// Stand-in for the protobuf-lite generated message proto/schema/ValueBuilder.java builds (not in the repo; the .proto is not in the repo, so field numbers follow the order of the builder's setters): two doubles.
package proto.schema;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds two doubles as a protobuf-lite message; unlike generated protobuf-lite code, whose setters
 * are private instance methods reached through the builder, its setters are public static methods
 * that write any message's fields directly.
 */
public final class DoublePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DoublePair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private double first_;
    private double second_;

    static {
        DoublePair defaultInstance = new DoublePair();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DoublePair.class, defaultInstance);
    }

    public static DoublePair defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirst(DoublePair message, double value) {
        message.first_ = value;
    }

    public static void setSecond(DoublePair message, double value) {
        message.second_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DoublePair();
            case NEW_BUILDER:
                return new ValueBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\0\2\0", new Object[]{"first_", "second_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DoublePair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
