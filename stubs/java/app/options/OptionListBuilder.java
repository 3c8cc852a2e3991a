// Stand-in for the protobuf-lite generated Builder of app/options/OptionList.java (not in the repo): the library's builder over the list's default instance.
package app.options;

import com.google.protobuf.GeneratedMessageLite;

public final class OptionListBuilder extends GeneratedMessageLite.Builder<OptionList, OptionListBuilder> {
    /**
     * Public here, where generated builders are private.
     */
    public OptionListBuilder() {
        super(OptionList.getDefaultInstance());
    }
}
