/*
 * Bundles many unrelated callback interfaces into one class whose int type, fixed at construction,
 * picks the branch taken by read, apply and then(Task); the other callbacks ignore type and
 * forward their argument to static helpers. read walks one JSON object with
 * android.util.JsonReader, fills a builder field for each recognised key, skips unknown keys, and
 * returns the built value, while some types hand the whole object to AssetDataFetcher. apply turns
 * a payload, a cursor row or an event into a value or bytes, and then(Task) passes on a successful
 * result or turns a failure into an ApiException. Each instance holds only its final type, so one
 * adapter can be reused for every call of that type.
 */
package codec;

import app.EnhancerClickListener;
import app.TokenStateListener;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import app.encoding.FileContents;
import app.encoding.FrameBuilder;
import app.encoding.ParamBuilder;
import app.encoding.ModuleBuilder;
import app.encoding.Payload;

import app.tokens.UserId;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.s_2;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.video.reface.galberio.MainActivity;
import com.vungle.ads.internal.util.FileUtility;

import app.enums.RecyclerUtils;

import app.messaging.EventWrapper;

import io.grpc.ClientCall;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.List;

import viewmodel.EnhanceResultViewModel;

import okhttp3.logging.HttpLoggingInterceptor;

import app.callbacks.ErrorCode;
import app.callbacks.ApiException;

import history.HistoryResult;

import listeners.ResponseListener;

import v4.CursorHelper;

import dialogs.NoInternetDialogListener;

import app.viewpager.ResultHandler;

public final class ModelJsonAdapter implements TokenStateListener, OnSuccessListener, FileUtility.ObjectInputStreamProvider, INativeTokenGeneratorListener, SuccessContinuation,
        ResultHandler, EnhancerClickListener, JsonDecoder, IInvocationCallbackInvoker, ActivityResultCallback, HttpLoggingInterceptor.Logger, Continuation {

    // selects which behaviour the shared callback methods perform
    public final int type;

    /**
     * The type is fixed for the instance's life and callers choose it for each use, as case 6 does
     * with new ModelJsonAdapter(8).
     */
    public ModelJsonAdapter(int type) {
        this.type = type;
    }

    @Override
    public void onReady(String s) {
        // Hands the generated token straight to the token storage's static a method and does
        // nothing else with it.
        InMemoryTokenStorage.a(s);
    }

    /**
     * The successful result must be a ClientCall or the cast throws ClassCastException; its b
     * method is then called.
     */
    @Override
    public void onSuccess(Object o) {
        ((ClientCall) o).b();
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream is) throws IOException {
        // Leaves creation of the object stream to FileUtility.a, passing the input stream on
        // unchanged.
        return FileUtility.a(is);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Types 0, 1, 5, 6 and 7 decode their object inline; 2, 3, 4, 8 and every other value hand
        // off to AssetDataFetcher, so an unlisted type behaves like 8.
        switch (this.type) {
            case 0:
                // HistoryResult holds the two fields until both are checked; a key seen twice
                // keeps its last value.
                HistoryResult fileHolder = new HistoryResult(13);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // getClass() throws NullPointerException when name is null, so it works as an
                    // explicit null check before the string comparisons.
                    name.getClass();
                    if (name.equals("filename")) {
                          String s = reader.nextString();
                        if (s == null) {
                            throw new NullPointerException("Null filename");
                        }
                        fileHolder.filename = s;
                    } else {
                        if (!name.equals("contents")) {
                            // Unknown keys go through skipValue so the reader moves past their
                            // value, nested or not, before the next nextName call.
                            reader.skipValue();
                        } else {
                            // The contents arrive as base64 text; flag 2 is Base64.NO_WRAP, and
                            // badly padded input makes decode throw IllegalArgumentException.
                            byte[] decoded = Base64.decode(reader.nextString(), 2);
                            if (decoded == null) {
                                throw new NullPointerException("Null contents");
                            }
                            fileHolder.contents = decoded;
                        }
                    }
                }
                // endObject must follow the loop so the reader is left past the closing brace for
                // whatever reads next.
                reader.endObject();
                // A FileContents is returned only when both properties were present; otherwise
                // control falls through to the error below.
                String filename = (String) fileHolder.filename;
                if (filename != null) {
                    byte[] contents = (byte[]) fileHolder.contents;
                    if (contents != null) {
                        return new FileContents(filename, contents);
                    }
                }

                // Names of absent properties are collected, each with a leading space, so with
                // only filename given the builder holds " contents"; it goes with the prefix to
                // RecyclerUtils.concatBuilder to form the exception message.
                StringBuilder missing = new StringBuilder();
                if ((String) fileHolder.filename == null) {
                    missing.append(" filename");
                }
                if ((byte[]) fileHolder.contents == null) {
                    missing.append(" contents");
                }

                throw new IllegalStateException(RecyclerUtils.concatBuilder("Missing required properties:", missing));

            case 1:
                // Reads a config parameter object in which parameterKey, parameterValue and
                // templateVersion come straight from the reader and rolloutVariant is a nested
                // object read by an inner loop.
                ParamBuilder paramBuilder = new ParamBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();

                    String s;
                    switch (name) {
                        case "parameterKey":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            paramBuilder.parameterKey = s;
                            break;
                        case "templateVersion":
                            paramBuilder.templateVersion = reader.nextLong();
                            // Bit value 1 in setFlags records that templateVersion was read,
                            // because a primitive long cannot show absence and 0 looks the same as
                            // an unset field.
                            paramBuilder.setFlags |= 1;
                            break;
                        case "rolloutVariant": {
                            // ResponseListener(13) collects variantId and rolloutId; the nested
                            // object gets its own beginObject/endObject pair and its own skipValue
                            // for unknown keys, so the outer loop resumes at the next outer key.
                            ResponseListener variantBuilder = new ResponseListener(13);
                            reader.beginObject();
                            while (reader.hasNext()) {
                                s = reader.nextName();
                                s.getClass();
                                if (s.equals("variantId")) {
                                    String s2 = reader.nextString();
                                    if (s2 == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                    variantBuilder.variantId = s2;
                                } else {
                                    if (!s.equals("rolloutId")) {
                                        reader.skipValue();
                                    } else {
                                        String s2 = reader.nextString();
                                        if (s2 == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        variantBuilder.rolloutId = s2;
                                    }
                                }
                            }
                            reader.endObject();
                            // The built variant is stored on the parameter builder, and a second
                            // rolloutVariant key would replace the first.
                            paramBuilder.rolloutVariant = variantBuilder.build();
                        }
                        break;
                        case "parameterValue":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            paramBuilder.parameterValue = s;
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return paramBuilder.build();

            // Types 2 and 3 are read the same way, both through AssetDataFetcher.readEntry.
            case 2:
                return AssetDataFetcher.readEntry(reader);

            case 3:
                return AssetDataFetcher.readEntry(reader);

            case 4:
                return AssetDataFetcher.readItem(reader);

            case 5:
                // Reads a native library description in which libraryName, arch and buildId are
                // all strings, with EnhanceResultViewModel(13) as their builder.
                EnhanceResultViewModel libraryBuilder = new EnhanceResultViewModel(13);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    String s;
                    switch (name) {
                        case "libraryName":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            libraryBuilder.libraryName = s;
                            break;
                        case "arch":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null arch");
                            }
                            libraryBuilder.arch = s;
                            break;
                        case "buildId":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            libraryBuilder.buildId = s;
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return libraryBuilder.build();

            case 6:
                // Reads an object holding a list of frames, a name and an importance.
                FrameBuilder frameBuilder = new FrameBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    String s;
                    switch (name) {
                        case "frames":
                            // The list is decoded element by element by a fresh adapter of type 8,
                            // whose read calls AssetDataFetcher.readFrame.
                            List frames = AssetDataFetcher.readList(reader,
                                    new ModelJsonAdapter(8));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            frameBuilder.frames = frames;
                            break;
                        case "name":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null name");
                            }
                            frameBuilder.name = s;
                            break;
                        case "importance":
                            frameBuilder.importance = reader.nextInt();
                            // importance is an int, so bit value 1 of setFlags marks it as
                            // present.
                            frameBuilder.setFlags |= 1;
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return frameBuilder.build();

            case 7:
                // Reads a module object in which size and baseAddress are longs flagged with bit
                // values 2 and 1 of setFlags, so a module carrying both ends with setFlags equal
                // to 3.
                ModuleBuilder moduleBuilder = new ModuleBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    String s;
                    switch (name) {
                        case "name":
                            s = reader.nextString();
                            if (s == null) {
                                throw new NullPointerException("Null name");
                            }
                            moduleBuilder.name = s;
                            break;
                        case "size":
                            moduleBuilder.size = reader.nextLong();
                            moduleBuilder.setFlags |= 2;
                            break;
                        case "uuid":
                            s = reader.nextString();
                            // The uuid is base64 text (flag 2, Base64.NO_WRAP) whose decoded bytes
                            // become a String in Payload.CHARSET rather than staying as bytes.
                            byte[] decoded =
                                    Base64.decode(s, 2);
                            moduleBuilder.uuid = new String(decoded,
                                    Payload.CHARSET);
                            break;
                        case "baseAddress":
                            moduleBuilder.baseAddress = reader.nextLong();
                            moduleBuilder.setFlags |= 1;
                            break;

                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return moduleBuilder.build();

            case 8:
                // Type 8 is also the element decoder passed for the frames list in type 6.
                return AssetDataFetcher.readFrame(reader);

            // Any type not listed above, including the types used by apply and then, reads as a
            // frame.
            default:
                return AssetDataFetcher.readFrame(reader);
        }
    }

    @Override
    public Object apply(Object x) {
        // Types 10 and 14 to 17 have their own branches; every other type, including 0, treats x
        // as an EventWrapper.
        switch (this.type) {
            case 10:
                Payload payload = (Payload) x;
                encoders.ByteEncoder.INSTANCE.getClass();
                // The payload is encoded to a String by AssetDataFetcher.encoder and returned as
                // that String's UTF-8 bytes.
                return AssetDataFetcher.encoder.encode(payload).getBytes(Charset.forName("UTF-8"));

            case 14:
                // The cursor must already sit on a row; the value of its first column is returned
                // as a boxed Long.
                return ((Cursor) x).getLong(0);

            case 15:
                Cursor cursor = (Cursor) x;
                int state = CursorHelper.state;
                return cursor.getLong(0);

            case 16:
                Cursor rowCursor = (Cursor) x;
                int rowState = CursorHelper.state;
                return rowCursor.getLong(0);

            case 17:
                return ((Cursor) x).getLong(0);

            default:
                // event.getClass() throws NullPointerException for a null event before any
                // encoding starts, and the same check is applied to the shared encoder.
                EventWrapper event = (EventWrapper) x;
                event.getClass();
                EnhanceResultViewModel encoder = s_2.a;
                encoder.getClass();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                try {
                    encoder.encode(event, bos);
                } catch (IOException ignored) {
                    // encoding errors are ignored; whatever was written is returned
                }

                return bos.toByteArray();
        }
    }

    @Override
    public void a(Object x) {
        // The cast and booleanValue() throw NullPointerException on a null argument and
        // ClassCastException on a non-Boolean.
        Boolean result = (Boolean) x;
        int state = MainActivity.NONE;
        result.booleanValue();
    }

    @Override
    public void log(String message) {
        // Each log line is passed unchanged to the Logger interface's static c method.
        HttpLoggingInterceptor.Logger.c(message);
    }

    @Override
    public void logSetting() {
        String setting = (String) (Object) UserId.EMPTY;
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        // Forwards the invocation to SharedInstances.a without inspecting it.
        SharedInstances.a(invocation);
    }

    @Override
    public Task then(Object awaitableTask) {
        NoInternetDialogListener dialogListener = (NoInternetDialogListener) awaitableTask;
        // Whatever the argument, the returned Task is already complete with a null result.
        return Tasks.forResult(null);
    }

    @Override
    public Object then(Task task) throws Exception {
        // Only type 19 looks at the task; type 20 returns 403 and any other type returns -1, both
        // without reading it.
        switch (this.type) {

            case 19:
                Object result;
                Exception exception;
                ModelJsonAdapter mapper = app.ErrorMapper.mapper;
                // A successful task's result is cast to Void, so the value passed on is null.
                if (task.isSuccessful()) {
                    result = (Void) task.getResult();
                    return result;
                }

                exception = task.getException();

                // Checked and runtime gRPC status failures are both replaced by the exception
                // ErrorMapper.mapStatus builds from their b field, so callers see the same mapped
                // type for either.
                if (exception instanceof StatusException) {
                    exception = app.ErrorMapper.mapStatus(((StatusException) exception).b);
                } else if (exception instanceof StatusRuntimeException) {
                    exception = app.ErrorMapper.mapStatus(((StatusRuntimeException) exception).b);
                }

                // An ApiException, whether mapped above or raised by the task itself, is rethrown
                // as it is so its error code survives.
                if (exception instanceof ApiException) {
                    throw exception;
                }

                // Anything else is wrapped with ErrorCode.UNKNOWN, keeping the original message
                // and the exception as cause.
                throw new ApiException(exception.getMessage(), ErrorCode.UNKNOWN, exception);

            case 20:
                Object instance = com.google.firebase.messaging.l_2.c;
                return 403;

            default:
                instance = com.google.firebase.messaging.l_2.c;
                return -1;
        }
    }
}
