package app.options;

import com.google.protobuf.Parser;

import java.util.List;

public final class OptionList extends com.google.protobuf.GeneratedMessageLite<OptionList, OptionListBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
    public OptionList() {
        this.options_ = emptyProtobufList();
    }

    public static final int OPTIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Option> options_;

    public final List getOptionsList() {
        return options_;
    }

    private static final OptionList DEFAULT_INSTANCE;
    static {
        OptionList defaultInstance = new OptionList();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OptionList.class, defaultInstance);
    }

    public static OptionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OptionList> PARSER;

    public static void addAllOptions(OptionList optionList, Iterable values) {
        com.google.protobuf.Internal.ProtobufList<Option> protobufList = optionList.options_;
        if (!protobufList.isModifiable()) {
            protobufList = mutableCopy(protobufList);
            optionList.options_ = protobufList;
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, protobufList);
    }

    public static OptionListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OptionList();

            case NEW_BUILDER:
                return new OptionListBuilder();

            case BUILD_MESSAGE_INFO:
                // Single repeated message field "options_" (field number 1)
                Object[] objects = new Object[]{"options_", Option.class};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER: {
                Parser<OptionList> parser = PARSER;
                if (parser == null) {
                    synchronized (OptionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<OptionList>(DEFAULT_INSTANCE);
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
