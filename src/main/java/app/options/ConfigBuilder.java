/*
 * Builder for Config: each setter first calls copyOnWrite so the change lands on the builder's own
 * copy, then hands the value to Config's static setter.
 */
package app.options;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Config, ConfigBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public final void setSetting(Setting value) {
        copyOnWrite();
        Config.setSetting((Config) instance, value);
    }

    public final void setRule(Rule value) {
        copyOnWrite();
        Config.setRule((Config) instance, value);
    }
}
