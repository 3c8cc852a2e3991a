/*
 * Collects field values for a Record message. Each mutator first calls copyOnWrite, then passes
 * the builder's current instance and the value to the matching static method on Record, so edits
 * land on the builder's own copy rather than on the default instance it started from. The one
 * reader, getItemsList, makes no copy and returns a read-only view.
 */
package app.options;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Record, RecordBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Starts from Record's shared default instance, which the copyOnWrite calls below keep
     * unchanged.
     */
    public RecordBuilder() {
        super(Record.getDefaultInstance());
    }

    public final void addAllItems(Iterable values) {
        // Has to run before the static call, so the edit never reaches an instance that may be
        // shared.
        copyOnWrite();
        // Appends to the items already on the copy instead of replacing them.
        Record.addAllItems((Record) instance, values);
    }

    public final List getItemsList() {
        // The unmodifiable wrapper stops callers from changing items directly and so skipping
        // copyOnWrite.
        return Collections.unmodifiableList(((Record) instance).getItemsList());
    }

    /**
     * Adds a single Detail, so repeated calls add to the list rather than replacing it.
     */
    public final void addDetail(Detail value) {
        copyOnWrite();
        Record.addDetail((Record) instance, value);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        Record.setEnabled((Record) instance, value);
    }

    public final void setTitle(String value) {
        copyOnWrite();
        Record.setTitle((Record) instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        Record.setLabel((Record) instance, value);
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        Record.setTimestamp((Record) instance, value);
    }

    public final void setOwner(String value) {
        copyOnWrite();
        Record.setOwner((Record) instance, value);
    }

    public final void setRegion(String value) {
        copyOnWrite();
        Record.setRegion((Record) instance, value);
    }

    public final void setHost(String value) {
        copyOnWrite();
        Record.setHost((Record) instance, value);
    }

    public final void setPath(String value) {
        copyOnWrite();
        Record.setPath((Record) instance, value);
    }

    public final void setSource(String value) {
        copyOnWrite();
        Record.setSource((Record) instance, value);
    }

    /**
     * Separate from setEnabled: each boolean goes to its own Record setter.
     */
    public final void setActive(boolean value) {
        copyOnWrite();
        Record.setActive((Record) instance, value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        Record.setPriority((Record) instance, value);
    }

    public final void setRetries(int value) {
        copyOnWrite();
        Record.setRetries((Record) instance, value);
    }

    public final void setTimeout(int value) {
        copyOnWrite();
        Record.setTimeout((Record) instance, value);
    }

    public final void setLimit(int value) {
        copyOnWrite();
        Record.setLimit((Record) instance, value);
    }

    public final void setStartTime(long value) {
        copyOnWrite();
        Record.setStartTime((Record) instance, value);
    }

    public final void setEndTime(long value) {
        copyOnWrite();
        Record.setEndTime((Record) instance, value);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        Record.setUrl((Record) instance, value);
    }
}
