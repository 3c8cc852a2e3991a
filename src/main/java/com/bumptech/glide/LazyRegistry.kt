/*
 * Packs several unrelated roles into one class, each chosen by a constructor and tagged in kind:
 * registry builder (0), disk-cache editor (1), network callback holder (2), metadata store wrapper
 * (3), holder built from settings (5), task-queue drainer (6) and extension-field writer (7). The
 * four loosely typed fields source, pending, owner and initializing mean different things in each
 * role, and each method casts them for one role only. Calling a method on an instance built for
 * another role therefore ends in a ClassCastException or NullPointerException. Kind 4, read only
 * by toString, can come only from the general five-argument constructor.
 */
package com.bumptech.glide

import android.os.Trace
import com.bumptech.glide.manager.ConnectivityCallback
import com.bumptech.glide.manager.NetworkCallbackBridge
import com.bumptech.glide.manager.NetworkMonitor
import database.DatabaseId
import database.DatabaseSettings
import disklrucache.LruDiskStore
import disklrucache.StoreEntry
import holders.StateHolder
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import keysmap.BoundedMap
import kotlin.jvm.internal.RegistryBuilder
import metadata.MetadataStore
import proto.ExtendableHolder
import proto.ExtensionField
import proto.ExtensionSet
import proto.MessageValue
import proto.OutputWriter
import proto.ValueKind
import providers.ValueProvider
import queue.QueuedTask
import support.LazyEntryIterator
import support.Options
import suppliers.ValueSupplier

class LazyRegistry : ValueSupplier, NetworkMonitor {
    @JvmField
    var kind: Int

    @JvmField
    val source: Any?

    @JvmField
    var pending: Any? = null

    @JvmField
    val owner: Any?

    @JvmField
    var initializing: Boolean = false

    /**
     * Queue role: source is the lock object, pending the ArrayDeque that drainQueue takes tasks
     * from, and owner an empty AtomicReference.
     */
    constructor() {
        kind = 6
        source = Any()
        pending = ArrayDeque<Any?>()
        owner = AtomicReference<Any?>()
    }

    constructor(kind: Int, source: Any?, pending: Any?, owner: Any?, initializing: Boolean) {
        this.kind = kind
        this.source = source
        this.pending = pending
        this.owner = owner
        this.initializing = initializing
    }

    /**
     * Editor role: owner is the store, source the entry, and pending holds one written flag per
     * value, allocated only while the entry is not yet readable.
     */
    constructor(cache: LruDiskStore, context: StoreEntry) {
        kind = 1
        owner = cache
        source = context
        pending = if (context.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(cache: LruDiskStore, context: StoreEntry, flags: Int) : this(cache, context)

    /**
     * Registry role: get passes source (the Glide instance) and pending (the factory list) to
     * RegistryBuilder; owner keeps the ConcurrentHelpers instance.
     */
    constructor(
        dispatcher: Glide,
        factories: ArrayList<*>,
        appendFactories: ConcurrentHelpers
    ) {
        kind = 0
        source = dispatcher
        pending = factories
        owner = appendFactories
    }

    constructor(
        prefs: ValueProvider,
        target: ConnectivityCallback,
    ) {
        kind = 2
        // The bridge receives this instance while pending and source are still unassigned.
        owner = NetworkCallbackBridge(this, 0)
        pending = prefs
        source = target
    }

    constructor(
        store: MetadataStore,
        extended: Boolean,
    ) {
        kind = 3
        owner = store
        pending = AtomicReference<Any?>(null)
        initializing = extended
        // The extended flag picks the map bound, 8192 or 1024 entries, and is also kept in
        // initializing.
        val element = BoundedMap(if (extended) 8192 else 1024)
        source = AtomicMarkableReference<Any?>(element, false)
    }

    constructor(fields: ExtendableHolder) : this(fields, 0)

    constructor(
        buffer: ExtendableHolder,
        offset: Int,
    ) {
        kind = 7
        owner = buffer
        val extensions = buffer.extensions
        val lazyValues = extensions.lazyValues
        val fieldMap = extensions.fieldMap
        // Lazy values are wrapped in LazyEntryIterator; the first entry is read ahead into pending
        // so writeUntil can check its field number before writing it, and with no fields pending
        // stays null and writeUntil returns at once.
        source = if (lazyValues) {
            LazyEntryIterator(fieldMap.entrySet().iterator(), 1)
        } else {
            fieldMap.entrySet().iterator()
        }
        if ((source as Iterator<*>).hasNext()) {
            pending = (source as Iterator<*>).next() as Map.Entry<*, *>
        }
        initializing = false
    }

    constructor(
        variables: DatabaseSettings,
        variations: StateHolder,
        compilerUtilities: Options,
        isCaching: Boolean,
    ) : this(5, variables, variations, compilerUtilities, isCaching)

    @Throws(IOException::class)
    fun abort() {
        LruDiskStore.completeEdit(owner as LruDiskStore, this, false)
    }

    fun getFile(): File {
        synchronized(owner as LruDiskStore) {
            val cacheEntry = source as StoreEntry
            // Only the editor currently registered on the entry may take its file; any other
            // caller gets IllegalStateException.
            if (cacheEntry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // For an entry never written before, value 0 is flagged as written.
            if (!cacheEntry.readable) {
                (pending as BooleanArray)[0] = true
            }

            // The dirty file for value 0 is returned after the store directory is created if
            // needed, all under the store's lock.
            val file = cacheEntry.dirtyFiles[0]
            (owner as LruDiskStore).directory.mkdirs()
            return file
        }
    }

    /** Writes all pending extension fields whose number is below [fieldNumber]. */
    fun writeUntil(fieldNumber: Int, output: OutputWriter) {
        // Writing stops at the first pending field numbered fieldNumber or higher, so successive
        // calls with rising numbers emit extensions in field order.
        while (true) {
            val entry = pending as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionField).number >= fieldNumber) {
                return
            }
            val field = (pending as Map.Entry<*, *>).key as ExtensionField
            val messageSetFormat = initializing
            var size = 0
            // In message-set format a singular message field is written as a group: start tag 1
            // with wire type 3, the field number as field 2, the message as field 3, then end tag
            // 1 with wire type 4.
            if (messageSetFormat && field.wireKind.valueKind == ValueKind.MESSAGE && !field.repeated) {
                val value = (pending as Map.Entry<*, *>).value as MessageValue
                output.writeTag(1, 3)
                output.writeTag(2, 0)
                output.writeRawVarint32(field.number)
                output.writeMessage(3, value)
                output.writeTag(1, 4)
            } else {
                val value = (pending as Map.Entry<*, *>).value
                val wireKind = field.wireKind
                val repeated = field.repeated
                val number = field.number
                if (repeated) {
                    val list = value as List<*>
                    // Packed fields become one length-delimited record: the tag with wire type 2,
                    // the total element size summed in a first pass, then every element without
                    // its own tag.
                    if (field.packed) {
                        output.writeTag(number, 2)
                        for (item in list) {
                            size += ExtensionSet.elementSizeNoTag(wireKind, item)
                        }
                        output.writeRawVarint32(size)
                        for (item in list) {
                            ExtensionSet.writeElementNoTag(output, wireKind, item)
                        }
                    } else {
                        for (item in list) {
                            ExtensionSet.writeElement(output, wireKind, number, item)
                        }
                    }
                } else {
                    ExtensionSet.writeElement(output, wireKind, number, value)
                }
            }
            // Advances to the next entry, or clears pending when the iterator is exhausted, which
            // ends the loop at the next check.
            val iterator = source as Iterator<*>
            if (iterator.hasNext()) {
                pending = iterator.next() as Map.Entry<*, *>
                continue
            }
            pending = null
        }
    }

    /**
     * Takes at most one task per call under the source lock and runs it after releasing the lock;
     * finding the queue empty clears initializing.
     */
    fun drainQueue() {
        val next: QueuedTask
        synchronized(source!!) {
            if ((pending as Queue<*>).isEmpty()) {
                initializing = false
                return
            }
            next = (pending as Queue<*>).remove() as QueuedTask
        }
        next.run()
    }

    /** Builds the registry once, rejecting re-entrant initialization. */
    override fun get(): Any? {
        // initializing rejects re-entrant calls; it is set before building and cleared in finally,
        // so a failed build does not block a later call.
        check(
            !initializing
        ) { ("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules,"
                + " Make sure you're using the provided Registry rather calling glide.getRegistry()!") }

        // The trace section opens before the try and closes in finally, so begin and end stay
        // paired even when the build throws.
        Trace.beginSection("Glide registry")
        initializing = true
        return try {
            RegistryBuilder.createRegistry(source as Glide, pending as List<*>)
        } finally {
            initializing = false
            Trace.endSection()
        }
    }

    override fun toString(): String {
        // Only kind 4 gets a custom form, built from source as the database id and owner as the
        // host string; every other kind uses the default.
        return when (kind) {
            4 -> "DatabaseInfo(databaseId:" + (source as DatabaseId) + " host:" + (owner as String) + ")"
            else -> super.toString()
        }
    }
}
