// Stand-in for a protobuf-lite generated message (not in the repo): the rule app/options/ConfigBuilder.java sets on a Config. It carries no fields of its own here.
package app.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Rule extends GeneratedMessageLite<Rule, Rule.Builder> implements MessageLiteOrBuilder {
    private static final Rule DEFAULT_INSTANCE;
    private static volatile Parser<Rule> PARSER;

    static {
        Rule defaultInstance = new Rule();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Rule.class, defaultInstance);
    }

    public static Rule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Rule();
            case NEW_BUILDER:
                return new Rule.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Rule> parser = PARSER;
                if (parser == null) {
                    synchronized (Rule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Rule>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<Rule, Builder> implements MessageLiteOrBuilder {
        /**
         * Builders are made with this public constructor here, whereas protobuf-lite generated
         * code keeps the Builder constructor private and hands builders out through a static
         * newBuilder(), which this stub lacks.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
