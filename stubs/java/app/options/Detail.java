// Stand-in for a protobuf-lite generated message (not in the repo): a detail app/options/RecordBuilder.java adds to a Record. It carries no fields of its own here.
package app.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Lacks the newBuilder and parseFrom methods of generated lite messages.
 */
public final class Detail extends GeneratedMessageLite<Detail, Detail.Builder> implements MessageLiteOrBuilder {
    private static final Detail DEFAULT_INSTANCE;
    private static volatile Parser<Detail> PARSER;

    static {
        Detail defaultInstance = new Detail();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Detail.class, defaultInstance);
    }

    public static Detail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Detail();
            case NEW_BUILDER:
                return new Detail.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Detail> parser = PARSER;
                if (parser == null) {
                    synchronized (Detail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Detail>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<Detail, Builder> implements MessageLiteOrBuilder {
        /**
         * Public here, where generated builders are private and reached through newBuilder.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
