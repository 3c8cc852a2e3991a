/*
 * Provides a base encoder that sends every primitive through overridable hooks, along with a
 * companion of shared helpers. Subclasses must implement the long, int, short and byte encoders.
 * Any other primitive they do not override reaches unsupportedValue and throws. Every
 * element-level method first calls beginElement with the descriptor and index and then the
 * matching value encoder, so a subclass can add field handling in one place. Structures and
 * collections return this same encoder, so nested values flow through one instance. The companion
 * mixes JSON setup (encodeModeFor, encodeToWriter, resolveDescriptor), device and process checks,
 * resource lookup, hashing and a leveled logger.
 */
package app.serialization

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Debug
import android.util.Log

import app.descriptors.ContextualKind
import app.descriptors.EnumKind
import app.descriptors.PolymorphicTypeKind
import app.descriptors.PrimitiveTypeKind
import app.descriptors.StructureKinds
import kotlin.reflect.meta.TypeDescriptor
import app.encoders.StructureEncoder
import app.encoders.ValueEncoder
import app.encoding.AdUtils
import app.errors.JsonErrors
import app.generated.GeneratedTypeDescriptor
import app.jobs.EmptyState
import app.jobs.IncompleteBox
import app.json.JsonFormat
import app.json.JsonValueEncoder
import app.json.internal.CharClasses
import app.json.internal.EncodeMode
import app.json.internal.JsonComposer
import app.json.internal.JsonWriter
import app.json.internal.PrettyJsonComposer
import app.json.internal.StreamingEncoder
import app.logging.Logger
import app.markers.Marker
import app.modules.ModuleRegistry
import app.serializers.SerializationFailure
import app.serializers.ValueSerializer
import app.session.AppProcessInfo
import app.shared.SharedState

import com.google.android.gms.common.util.ProcessUtils

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Scanner

/**
 * Base implementation of the [ValueEncoder] and [StructureEncoder] interfaces.
 * Values without a dedicated encoding are rejected through [unsupportedValue].
 * The companion holds assorted static helpers.
 */
abstract class AbstractStreamEncoder : ValueEncoder, StructureEncoder {
	// region Primitives
	/** Encodes the specified [value] and throws an exception on unsupported values */
	override fun encodeString(value: String) = unsupportedValue(value)

	/** Encodes the specified [long] value */
	abstract override fun encodeLong(long: Long)

	/** Encodes the specified [int] value */
	abstract override fun encodeInt(int: Int)

	/** Encodes the specified [short] value */
	abstract override fun encodeShort(short: Short)

	/** Encodes the specified [double] value and throws an exception on unsupported values */
	override fun encodeDouble(double: Double) = unsupportedValue(double)

	/** Encodes the specified [boolean] value and throws an exception on unsupported values */
	override fun encodeBoolean(boolean: Boolean) = unsupportedValue(boolean)

	/** Encodes the specified [byte] value */
	abstract override fun encodeByte(byte: Byte)

	/** Encodes the specified [char] value and throws an exception on unsupported values */
	override fun encodeChar(char: Char) = unsupportedValue(char)

	/** Encodes the specified [float] value and throws an exception on unsupported values */
	override fun encodeFloat(float: Float) = unsupportedValue(float)

	/** Encodes the specified enum [index] and throws an exception on unsupported values */
	override fun encodeEnum(enumDescriptor: TypeDescriptor, index: Int) = unsupportedValue(index)
	// endregion


	override fun encodeNull() {
		// Nothing is written for null: unless a subclass overrides this, any null value stops
		// encoding with a failure.
		throw SerializationFailure("'null' is not supported by default")
	}

	/**
	 * Returns the same encoder, so the fields of a nested structure are written through the
	 * instance that is already handling the parent; endStructure is the matching no-op.
	 */
	override fun beginStructure(descriptor: TypeDescriptor): StructureEncoder {
		return this
	}

	override fun endStructure(descriptor: TypeDescriptor) {
	}

	/**
	 * Collections also reuse this instance; a subclass that needs brackets or separators overrides
	 * this together with beginElement.
	 */
	override fun beginCollection(descriptor: TypeDescriptor): ValueEncoder =
		this

	/**
	 * Nothing is buffered at this level, so finishing needs no work unless a subclass adds state.
	 */
	override fun endEncode() {
	}


	/**
	 * The message names the runtime class of both the value and the concrete encoder, e.g. a
	 * Double given to a subclass that keeps encodeDouble fails naming class kotlin.Double; being
	 * open, a subclass may replace the throw.
	 */
	open fun unsupportedValue(value: Any) {
		throw SerializationFailure(
			"Non-serializable ${value::class} is not supported by ${this::class} encoder"
		)
	}

	/** Encodes nested object using the given [serializer] */
	override fun <T> encodeSerializable(serializer: ValueSerializer<T>, value: T) {
		// The serializer calls back into this encoder's encode methods, so the shape of the output
		// is decided by this subclass's overrides.
		serializer.serialize(this, value)
	}

	/** Always returns `true` by default. */
	override fun shouldEncodeElementDefault(descriptor: TypeDescriptor) =
		true


	/**
	 * Every element method keeps this order: the beginElement hook for the field index runs first,
	 * then the plain encoder writes the value; swapping them would write the value before the hook
	 * for its field runs.
	 */
	override fun encodeShortElement(descriptor: GeneratedTypeDescriptor, index: Int, value: Short) {
		beginElement(descriptor, index)
		encodeShort(value)
	}

	override fun encodeCharElement(descriptor: GeneratedTypeDescriptor, index: Int, value: Char) {
		beginElement(descriptor, index)
		encodeChar(value)
	}

	override fun encodeDoubleElement(descriptor: GeneratedTypeDescriptor, index: Int, value: Double) {
		beginElement(descriptor, index)
		encodeDouble(value)
	}

	override fun encodeFloatElement(descriptor: TypeDescriptor, index: Int, value: Float) {
		beginElement(descriptor, index)
		encodeFloat(value)
	}

	override fun encodeBooleanElement(descriptor: TypeDescriptor, index: Int, value: Boolean) {
		beginElement(descriptor, index)
		encodeBoolean(value)
	}

	override fun encodeByteElement(descriptor: GeneratedTypeDescriptor, index: Int, value: Byte) {
		beginElement(descriptor, index)
		encodeByte(value)
	}

	/**
	 * The parameter order here differs from the other element methods (index, value, descriptor),
	 * but the hook-then-value order is the same.
	 */
	override fun encodeIntElement(index: Int, value: Int, descriptor: TypeDescriptor) {
		beginElement(descriptor, index)
		encodeInt(value)
	}

	override fun encodeStringElement(index: Int, value: String, descriptor: TypeDescriptor) {
		beginElement(descriptor, index)
		encodeString(value)
	}

	override fun encodeLongElement(descriptor: TypeDescriptor, index: Int, value: Long) {
		beginElement(descriptor, index)
		encodeLong(value)
	}

	/**
	 * Hook run before every element value; the empty default means an encoder that ignores field
	 * positions needs no override.
	 */
	open fun beginElement(descriptor: TypeDescriptor, index: Int) {
	}

	override fun beginCollectionElement(descriptor: GeneratedTypeDescriptor, index: Int): ValueEncoder {
		beginElement(descriptor, index)
		// The collection is opened with the element's own descriptor at index rather than the
		// parent's, so it sees its element type.
		return beginCollection(descriptor.getElementType(index))
	}

	override fun <T> encodeSerializableElement(
		descriptor: TypeDescriptor,
		index: Int,
		serializer: ValueSerializer<T>,
		value: T
	) {
		beginElement(descriptor, index)
		encodeSerializable(serializer, value)
	}

	/**
	 * Delegating means a subclass that overrides only beginStructure covers this entry point too.
	 */
	override fun beginStructureWithDefault(descriptor: TypeDescriptor): StructureEncoder {
		return beginStructure(descriptor)
	}


	override fun <T> encodeInlineSerializable(
		descriptor: TypeDescriptor,
		index: Int,
		serializer: ValueSerializer<T>,
		value: T
	) {
		// Runs the element hook first, like the other element methods, before the value and
		// serializer are handed on.
		beginElement(descriptor, index)
		kotlin.jvm.internal.x_2.N(this, serializer, value)
	}

	companion object {
		/**
		 * Filled on the first loadRecordMethods call and reused afterwards; null until then.
		 */
		@JvmField
		var cachedRecordMethods: com.google.firebase.messaging.w_2? = null

		/**
		 * Read by toHex, which indexes it with nibble values 0 to 15.
		 */
		@JvmField
		val HEX_DIGITS = charArrayOf()

		/**
		 * Named sentinel objects, each created once with the companion and shared by every caller.
		 */
		@JvmField
		val COMPLETING_ALREADY = Marker("COMPLETING_ALREADY", 1)

		@JvmField
		val COMPLETING_WAITING_CHILDREN = Marker("COMPLETING_WAITING_CHILDREN", 1)

		@JvmField
		val COMPLETING_RETRY = Marker("COMPLETING_RETRY", 1)

		@JvmField
		val TOO_LATE_TO_CANCEL = Marker("TOO_LATE_TO_CANCEL", 1)

		@JvmField
		val SEALED = Marker("SEALED", 1)

		/**
		 * Two shared EmptyState instances that differ only in the boolean flag, so callers can
		 * reuse them instead of allocating.
		 */
		@JvmField
		val EMPTY_INACTIVE = EmptyState(false)

		@JvmField
		val EMPTY_ACTIVE = EmptyState(true)

		/**
		 * A single SharedState instance for the whole process, created with the companion.
		 */
		@JvmField
		val SHARED_STATE = SharedState()

		/**
		 * Synchronized on the companion, so concurrent callers run one at a time; "activity" is
		 * the activity-manager service name, and totalMem is the total device memory in bytes as
		 * the platform reports it.
		 */
		@JvmStatic
		@Synchronized
		fun getTotalRamInBytes(context: Context): Long {
			val info = ActivityManager.MemoryInfo()
			(context.getSystemService("activity") as ActivityManager).getMemoryInfo(info)
			return info.totalMem
		}

		/** Follows inline descriptors down to their first element; contextual ones are looked up in [module]. */
		@JvmStatic
		fun resolveDescriptor(descriptor: TypeDescriptor, module: ModuleRegistry): TypeDescriptor {
			var result = descriptor
			// A contextual descriptor is replaced by the descriptor registered in the module for
			// its captured class; if either lookup gives null, the contextual descriptor itself is
			// returned.
			if (result.kind() == ContextualKind.INSTANCE) {
				val capturedClass = AdUtils.capturedClassOf(result)
				if (capturedClass != null) {
					val contextual = module.lookupContextual(capturedClass, emptyList())
					if (contextual != null) {
						// The recursion lets a contextual type that resolves to an inline type
						// keep unwrapping until neither case applies.
						result = resolveDescriptor(contextual.descriptor, module)
					}
				}
			} else if (result.isInline) {
				// Inline types unwrap to their single element 0, and repeat while that element is
				// itself inline or contextual.
				result = resolveDescriptor(result.getElementType(0), module)
			}
			return result
		}

		@JvmStatic
		fun charToTokenClass(c: Char): Byte {
			// Characters below '~' (codes 0 to 125) index the token table directly, so lookups
			// stay within its first 126 entries; '~' and above all get class 0.
			return if (c < '~') CharClasses.TOKEN_TABLE[c.code] else 0.toByte()
		}

		@JvmStatic
		fun closeOrLog(closeable: Closeable?, message: String?) {
			// Null closeables are ignored; an IOException on close is logged with message and
			// swallowed, while other exceptions propagate.
			if (closeable != null) {
				try {
					closeable.close()
				} catch (e: IOException) {
					Logger.DEFAULT.log(message, e)
				}
			}
		}

		@JvmStatic
		fun debug(tag: String?, format: String, vararg args: Any?) {
			// Level 1, which log drops without output.
			log(1, tag, format, *args)
		}

		/** Levels: 1 is not logged, 2 goes to the warning log, 3 is rejected. */
		@JvmStatic
		fun log(level: Int, tag: String?, format: String, vararg args: Any?) {
			if (level == 0) {
				throw NullPointerException()
			}
			// Index is the zero-based level: level 2 gives index 1 and a warning, level 3 gives
			// index 2 and throws, and level 4 builds the message but matches no branch, so it logs
			// nothing.
			val index = level - 1
			if (index >= 1) {
				val message = String.format("", "25.0.0", tag) + String.format(format, *args)
				if (level == 0) {
					throw NullPointerException()
				}
				if (index != 0) {
					if (index == 1) {
						// Index 1, which warn uses, goes to the warning log under a fixed tag.
						Log.w("Firestore", message)
						return
					}
					if (index == 2) {
						throw IllegalStateException("Trying to log something on level NONE")
					}
				} else {
					Log.i("Firestore", message)
				}
			}
		}

		@JvmStatic
		fun <T> encodeToWriter(json: JsonFormat, writer: JsonWriter, serializer: ValueSerializer<T>, value: T) {
			// Top-level values start in OBJ mode; the cache array has one slot per EncodeMode
			// value and is handed to StreamingEncoder.
			val mode = EncodeMode.OBJ
			val modeReuseCache = arrayOfNulls<JsonValueEncoder>(EncodeMode.values().size)
			// prettyPrint in the format's config picks the indenting composer; both composers
			// write to the same writer.
			val composer = if (json.config.prettyPrint) PrettyJsonComposer(writer, json) else JsonComposer(writer)
			StreamingEncoder(composer, json, mode, modeReuseCache).encodeSerializable(serializer, value)
		}

		@JvmStatic
		fun getAppProcessDetails(context: Context): ArrayList<AppProcessInfo> {
			// Only processes with this app's uid are kept; a missing activity service or a null
			// process list gives an empty result.
			val uid = context.applicationInfo.uid
			val processName = context.applicationInfo.processName
			val manager = context.getSystemService("activity") as? ActivityManager
			val runningAppProcesses = manager?.runningAppProcesses
			val appProcesses = (runningAppProcesses ?: emptyList()).filterNotNull().filter { it.uid == uid }
			val result = ArrayList<AppProcessInfo>(appProcesses.size)
			for (info in appProcesses) {
				// The last flag is true only for the process whose name equals the application's
				// default process name.
				result.add(AppProcessInfo(info.pid, info.importance, info.processName, info.processName == processName))
			}
			return result
		}

		/** Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited. */
		@JvmStatic
		fun deviceStateFlags(): Int {
			// For example, an emulator with a debugger attached and no root signs gives 1 or 4 =
			// 5.
			var state = if (isEmulator()) 1 else 0
			if (isRooted()) {
				state = state or 2
			}
			return if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) state or 4 else state
		}

		@JvmStatic
		fun getMappingFileId(context: Context): String? {
			// getIdentifier returns 0 for a missing resource, so 0 means try the second name; 0
			// after both lookups means no id and a null result.
			var id = getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
			if (id == 0) {
				id = getResourceId(context, "com.crashlytics.android.build_id", "string")
			}
			return if (id != 0) context.resources.getString(id) else null
		}

		@JvmStatic
		fun getProcessName(): String {
			val sdk = Build.VERSION.SDK_INT
			// API 33 and up reads the name directly; 28 to 32 asks Application and falls through
			// on null; older versions, or a null there, use ProcessUtils, and the final fallback
			// is an empty string.
			if (sdk >= 33) {
				return android.os.Process.myProcessName()
			}
			if (sdk >= 28) {
				val processName = Application.getProcessName()
				if (processName != null) {
					return processName
				}
			}
			val myProcessName = ProcessUtils.getMyProcessName()
			if (myProcessName != null) {
				return myProcessName
			}
			return ""
		}

		@JvmStatic
		fun getResourceId(context: Context, name: String, type: String): Int {
			val resources = context.resources
			// Identifiers are searched in the package that owns the app icon's resource; a
			// framework-owned icon, an icon that cannot be resolved, or no icon (id 0 or less)
			// falls back to the app's own package name.
			val icon = context.applicationContext.applicationInfo.icon
			val resourcePackageName: String
			if (icon > 0) {
				resourcePackageName = try {
					val packageName = context.resources.getResourcePackageName(icon)
					if ("android" == packageName) context.packageName else packageName
				} catch (e: Resources.NotFoundException) {
					context.packageName
				}
			} else {
				resourcePackageName = context.packageName
			}
			// Gives 0 when no resource of that name and type exists in the chosen package.
			return resources.getIdentifier(name, type, resourcePackageName)
		}

		@JvmStatic
		fun toHex(bytes: ByteArray): String {
			// Two chars per byte, high nibble first: byte -85 masks to 171, so it is written as
			// the digits at indices 10 and 11.
			val chars = CharArray(bytes.size * 2)
			for (i in bytes.indices) {
				val value = bytes[i].toInt() and 0xff
				val pos = i * 2
				val digits = HEX_DIGITS
				chars[pos] = digits[value ushr 4]
				chars[pos + 1] = digits[value and 0xf]
			}
			return String(chars)
		}

		@JvmStatic
		fun loadRecordMethods(): com.google.firebase.messaging.w_2 {
			var methods = cachedRecordMethods
			if (methods == null) {
				// The four reflective Class methods are looked up once; if any is missing, a
				// holder with all four null is cached, so the lookup is not tried again.
				methods = try {
					com.google.firebase.messaging.w_2(
						Class::class.java.getMethod("isSealed"),
						Class::class.java.getMethod("getPermittedSubclasses"),
						Class::class.java.getMethod("isRecord"),
						Class::class.java.getMethod("getRecordComponents")
					)
				} catch (e: NoSuchMethodException) {
					com.google.firebase.messaging.w_2(null as Any?, null as Any?, null as Any?, null as Any?)
				}
				cachedRecordMethods = methods
			}
			return methods
		}

		@JvmStatic
		fun isEmulator(): Boolean {
			// A product containing "sdk", or goldfish or ranchu hardware, counts as an emulator;
			// anything else does not.
			if (!Build.PRODUCT.contains("sdk")) {
				val hardware = Build.HARDWARE
				if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
					return false
				}
			}
			return true
		}

		@JvmStatic
		fun isRooted(): Boolean {
			// On an emulator, test-keys tags and su in xbin are ignored; Superuser.apk in system
			// apps counts on any device.
			val emulator = isEmulator()
			val tags = Build.TAGS
			if (!emulator && tags != null && tags.contains("test-keys")) {
				return true
			}
			if (File("/system/app/Superuser.apk").exists()) {
				return true
			}
			val file = File("/system/xbin/su")
			return !emulator && file.exists()
		}

		@JvmStatic
		fun sha1(s: String): String {
			// Bytes come from the platform default charset, so the digest of non-ASCII text
			// depends on that charset.
			val bytes = s.toByteArray(Charset.defaultCharset())
			val digest: MessageDigest
			try {
				digest = MessageDigest.getInstance("SHA-1")
			} catch (e: NoSuchAlgorithmException) {
				Logger.DEFAULT.log("Could not create hashing algorithm: SHA-1, returning empty string.", e)
				return ""
			}
			digest.update(bytes)
			// The 20-byte SHA-1 digest becomes 40 characters through toHex.
			return toHex(digest.digest())
		}

		@JvmStatic
		fun readFully(stream: FileInputStream): String {
			// An empty delimiter pattern is used; a stream with no input returns an empty string
			// instead of the NoSuchElementException that next() would throw.
			val scanner = Scanner(stream).useDelimiter("")
			return if (scanner.hasNext()) scanner.next() else ""
		}

		@JvmStatic
		fun encodeModeFor(desc: TypeDescriptor, json: JsonFormat): EncodeMode {
			// Example: a polymorphic kind gives POLY_OBJ, a list gives LIST, a map keyed by an
			// enum gives MAP, and a plain class gives OBJ.
			val kind = desc.kind()
			var mode: EncodeMode
			if (kind is PolymorphicTypeKind) {
				mode = EncodeMode.POLY_OBJ
			} else {
				val isList = kind == StructureKinds.LIST
				// The mode starts as LIST so that both list kinds and maps with allowed structured
				// keys end in LIST.
				mode = EncodeMode.LIST
				if (!isList) {
					if (kind == StructureKinds.MAP) {
						// The key is resolved first, so an inline or contextual key that wraps a
						// primitive or enum still counts as a primitive key and gets MAP.
						val keyDescriptor = resolveDescriptor(desc.getElementType(0), json.module)
						val keyKind = keyDescriptor.kind()
						if (keyKind !is PrimitiveTypeKind && keyKind != EnumKind.INSTANCE) {
							// Structured keys throw unless allowStructuredMapKeys is set; when it
							// is set, the map keeps LIST mode.
							if (!json.config.allowStructuredMapKeys) {
								throw JsonErrors.invalidKeyKind(keyDescriptor)
							}
						} else {
							mode = EncodeMode.MAP
						}
					} else {
						// Every kind that is not polymorphic, a list or a map gets OBJ.
						mode = EncodeMode.OBJ
					}
				}
			}
			return mode
		}

		/** Returns the state held by an [IncompleteBox], or [state] itself otherwise. */
		@JvmStatic
		fun unboxState(state: Any?): Any? {
			var result = state
			val box = result as? IncompleteBox
			// A box whose state is null is returned as the box itself, not as null.
			if (box != null) {
				val inner = box.state
				if (inner != null) {
					result = inner
				}
			}
			return result
		}

		@JvmStatic
		fun warn(tag: String?, format: String, vararg args: Any?) {
			// Level 2 goes to the warning log.
			log(2, tag, format, *args)
		}
	}
}
