// Stand-in for the protobuf-lite generated message app/options/RecordBuilder.java builds (not in the repo; the .proto is not in the repo, so field numbers follow the order of the builder's setters): a list of items, details and plain fields.
package app.options;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Of the generated getters only getItemsList is present, and the newBuilder and parseFrom methods
 * are missing.
 */
public final class Record extends GeneratedMessageLite<Record, RecordBuilder> implements MessageLiteOrBuilder {
    private static final Record DEFAULT_INSTANCE;
    private static volatile Parser<Record> PARSER;
    private com.google.protobuf.Internal.ProtobufList<String> items_;
    private com.google.protobuf.Internal.ProtobufList<Detail> detail_;
    private boolean enabled_;
    private String title_;
    private String label_;
    private long timestamp_;
    private String owner_;
    private String region_;
    private String host_;
    private String path_;
    private String source_;
    private boolean active_;
    private int priority_;
    private int retries_;
    private int timeout_;
    private int limit_;
    private long startTime_;
    private long endTime_;
    private String url_;

    /**
     * Public here, unlike the private constructor of generated messages.
     */
    public Record() {
        items_ = emptyProtobufList();
        detail_ = emptyProtobufList();
        title_ = "";
        label_ = "";
        owner_ = "";
        region_ = "";
        host_ = "";
        path_ = "";
        source_ = "";
        url_ = "";
    }

    static {
        Record defaultInstance = new Record();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Record.class, defaultInstance);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllItems(Record message, Iterable values) {
        if (!message.items_.isModifiable()) {
            message.items_ = mutableCopy(message.items_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, message.items_);
    }

    public static void addDetail(Record message, Detail value) {
        value.getClass();
        if (!message.detail_.isModifiable()) {
            message.detail_ = mutableCopy(message.detail_);
        }
        message.detail_.add(value);
    }

    public static void setEnabled(Record message, boolean value) {
        message.enabled_ = value;
    }

    public static void setTitle(Record message, String value) {
        value.getClass();
        message.title_ = value;
    }

    public static void setLabel(Record message, String value) {
        value.getClass();
        message.label_ = value;
    }

    public static void setTimestamp(Record message, long value) {
        message.timestamp_ = value;
    }

    public static void setOwner(Record message, String value) {
        value.getClass();
        message.owner_ = value;
    }

    public static void setRegion(Record message, String value) {
        value.getClass();
        message.region_ = value;
    }

    public static void setHost(Record message, String value) {
        value.getClass();
        message.host_ = value;
    }

    public static void setPath(Record message, String value) {
        value.getClass();
        message.path_ = value;
    }

    public static void setSource(Record message, String value) {
        value.getClass();
        message.source_ = value;
    }

    public static void setActive(Record message, boolean value) {
        message.active_ = value;
    }

    public static void setPriority(Record message, int value) {
        message.priority_ = value;
    }

    public static void setRetries(Record message, int value) {
        message.retries_ = value;
    }

    public static void setTimeout(Record message, int value) {
        message.timeout_ = value;
    }

    public static void setLimit(Record message, int value) {
        message.limit_ = value;
    }

    public static void setStartTime(Record message, long value) {
        message.startTime_ = value;
    }

    public static void setEndTime(Record message, long value) {
        message.endTime_ = value;
    }

    public static void setUrl(Record message, String value) {
        value.getClass();
        message.url_ = value;
    }

    public java.util.List getItemsList() {
        return items_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record();
            case NEW_BUILDER:
                return new RecordBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\23\0\0\1\23\23\0\2\0\1\u021a\2\33\3\7\4\u0208\5\u0208\6\2\7\u0208\10\u0208\11\u0208\12\u0208\13\u0208\14\7\15\4\16\4\17\4\20\4\21\2\22\2\23\u0208", new Object[]{"items_", "detail_", Detail.class, "enabled_", "title_", "label_", "timestamp_", "owner_", "region_", "host_", "path_", "source_", "active_", "priority_", "retries_", "timeout_", "limit_", "startTime_", "endTime_", "url_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Record> parser = PARSER;
                if (parser == null) {
                    synchronized (Record.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Record>(DEFAULT_INSTANCE);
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
