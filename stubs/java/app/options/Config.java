// Stand-in for the protobuf-lite generated message app/options/ConfigBuilder.java builds (not in the repo; the .proto is not in the repo, so field numbers follow the order of the builder's setters): a setting and a rule.
package app.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Lacks the getters, newBuilder and parseFrom methods that generated lite messages carry.
 */
public final class Config extends GeneratedMessageLite<Config, ConfigBuilder> implements MessageLiteOrBuilder {
    private static final Config DEFAULT_INSTANCE;
    private static volatile Parser<Config> PARSER;
    private Setting setting_;
    private Rule rule_;

    static {
        Config defaultInstance = new Config();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Config.class, defaultInstance);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSetting(Config message, Setting value) {
        value.getClass();
        message.setting_ = value;
    }

    public static void setRule(Config message, Rule value) {
        value.getClass();
        message.rule_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Config();
            case NEW_BUILDER:
                return new ConfigBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\11\2\11", new Object[]{"setting_", "rule_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Config>(DEFAULT_INSTANCE);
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
