/*
 * A Callable that runs one of eight jobs, chosen by the mode given at construction, with the
 * payload cast to the type that job needs. Most modes wrap the payload or forward it to another
 * call. Mode 5 reads a JSON record from a private app file. Mode 1 snapshots pending key-value
 * metadata and hands it to a writer. Mode 2 builds a gRPC channel from the highest-ranked provider
 * and stores the derived call options back on the container. A payload of the wrong type for its
 * mode fails with ClassCastException when call runs.
 */
package app.async;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.ManagedChannelRegistry;
import io.grpc.a_2;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.stub.ClientCalls;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdPayload;
import app.calls.CallMode;
import app.channels.WrappedChannel;
import app.components.ComponentContainerImpl;
import app.enums.ServiceStub;
import app.logging.AccurateRandom;
import app.metadata.KeyValueStore;
import app.metadata.MetadataWriter;
import app.options.ProviderPriorityAccessor;
import app.queue.QueueExecutor;
import app.queue.TaskQueue;
import app.services.ProviderLoader;
import app.settings.PersistedStore;
import app.settings.StoredRecord;
import app.tasks.ChannelRunnable;
import app.validation.Checks;
import app.work.Producer;

public final class DispatchCallable  implements Callable {

    public final Object payload;

    /**
     * Chooses the job in call; any value outside 0 to 6 runs the unclosed-ad branch.
     */
    public final int mode;

    public DispatchCallable(Object payload, int mode) {

        this.mode = mode;
        this.payload = payload;
    }

        @Override
        public final Object call() throws IOException {
            switch (mode) {

            case 0x0:

                return new ResultWrapper((LoadResult) payload);
            case 0x1:

                // Returns null because this job only has side effects.
                w_processImage((com.bumptech.glide.l_2) payload);
                return null;
                case 0x2:

                return createChannel();

            case 0x3:
                ((Runnable) payload).run();
                return null;

            case 0x4:
                return ((Producer) payload).produce();
            case 0x5:
                {
                    // Locks the store so the read never overlaps other code synchronized on the
                    // same store. The buffer is sized from available() and filled by a single read
                    // call, so the whole local file is taken in one pass. Any IOException other
                    // than FileNotFoundException propagates out of call, and the finally block
                    // closes the stream either way.
                    PersistedStore store = (PersistedStore) payload;
                    synchronized (store) {
                        FileInputStream stream = null;
                        try {
                            stream = store.context.openFileInput(store.fileName);
                            int available = stream.available();
                            byte[] bytes = new byte[available];
                            stream.read(bytes, 0, available);
                            String json = new String(bytes, "UTF-8");
                            return StoredRecord.fromJson(new JSONObject(json));
                        } catch (JSONException | FileNotFoundException e) {
                            // a missing or unparsable file yields no record
                            return null;
                        } finally {
                            if (stream != null) {
                                stream.close();
                            }
                        }
                    }
                }

            case 0x6:

                return VungleInternal.a((AdPayload) payload);

            default: return UnclosedAdDetector.c((UnclosedAdDetector) payload);
        }
    }

        /**
         * Clears the reference held in f first. Then, under the lock on requestMetadata, it takes
         * a snapshot of the key-value map only when d is marked, and clears the mark, so a later
         * call finds nothing new unless something marks it again. The write itself happens outside
         * the lock.
         */
        private final void w_processImage(com.bumptech.glide.l_2 requestMetadata) {
        ((AtomicReference) requestMetadata.f).set(null);
        Map attrs;

        synchronized (requestMetadata) {
            if (((AtomicMarkableReference) requestMetadata.d).isMarked()) {
                KeyValueStore metadata = (KeyValueStore) ((AtomicMarkableReference) requestMetadata.d).getReference();

                synchronized (metadata) {
                    // Copies under the store's own lock so concurrent writers cannot change the
                    // map mid-copy; the copy leaves wrapped as unmodifiable.
                    attrs = Collections.unmodifiableMap(new HashMap(metadata.values));
                }

                ((AtomicMarkableReference) requestMetadata.d)
                        .set(((AtomicMarkableReference) requestMetadata.d).getReference(), false);
            } else {
                attrs = null;
            }
        }

        // Null means d was not marked, so no write is made.
        if (attrs != null) {
            ComponentContainerImpl gfp = (ComponentContainerImpl) requestMetadata.g;
            MetadataWriter nc = (MetadataWriter) gfp.delegate;
            nc.getJsonByUrlFrom((String) gfp.name, attrs, requestMetadata.c);
        }
    }


    /**
     * Installs or updates the security provider first; a failure is only logged at level 2, and
     * the channel is still built. It then takes the first provider of the shared registry and
     * builds an Android channel for the target held by the settings. It queues a ChannelRunnable
     * on the container's task queue, then derives call options that carry the container's
     * credentials and the queue's executor.
     */
    private final WrappedChannel createChannel() {
        ComponentContainerImpl container = (ComponentContainerImpl) payload;
        Context ctx = (Context) container.context;
        com.bumptech.glide.l_2 fac = (com.bumptech.glide.l_2) container.settings;
        try {
            ProviderInstaller.installIfNeeded(ctx);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IllegalStateException e) {
            AccurateRandom.logAtLevel(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
        }
        String target = (String) fac.g;
        ManagedChannelRegistry instance;
        // Lazily builds the shared provider registry, highest priority first.
        synchronized (ManagedChannelRegistry.class) {
            // Only the first caller to find d null loads and registers providers; later callers
            // reuse the same registry under the same class lock.
            if (ManagedChannelRegistry.d == null) {
                List found = ProviderLoader.loadAll(ManagedChannelProvider.class, ManagedChannelRegistry.a(),
                        ManagedChannelProvider.class.getClassLoader(), new ProviderPriorityAccessor());
                ManagedChannelRegistry.d = new ManagedChannelRegistry();
                for (ManagedChannelProvider candidate : (List<ManagedChannelProvider>) found) {
                    ManagedChannelRegistry.c.fine("Service loader found " + candidate);
                    ManagedChannelRegistry registry = ManagedChannelRegistry.d;
                    synchronized (registry) {
                        Checks.require(candidate.b(), "isAvailable() returned false");
                        registry.a.add(candidate);
                    }
                }
                ManagedChannelRegistry registry = ManagedChannelRegistry.d;
                synchronized (registry) {
                    ArrayList sorted = new ArrayList<>(registry.a);
                    // Index 0 of this sorted list is the provider picked below.
                    Collections.sort(sorted, Collections.reverseOrder(new ModeComparator(registry, 4)));
                    registry.b = Collections.unmodifiableList(sorted);
                }
            }
            instance = ManagedChannelRegistry.d;
        }
        List providers;
        synchronized (instance) {
            providers = instance.b;
        }
        ManagedChannelProvider provider;
        // An empty registry leaves no provider, and the method then throws
        // ProviderNotFoundException.
        if (providers.isEmpty()) {
            provider = null;
        } else {
            provider = (ManagedChannelProvider) providers.get(0);
        }
        if (provider == null) {
            throw new ManagedChannelProvider.ProviderNotFoundException();
        }
        ManagedChannelBuilder channelBuilder = provider.a(target);
        if (!fac.c) {
            channelBuilder.c();
        }
        channelBuilder.b(TimeUnit.SECONDS);
        AndroidChannelBuilder androidChannelBuilder = new AndroidChannelBuilder(channelBuilder);
        androidChannelBuilder.b = ctx;
        ManagedChannel channel = androidChannelBuilder.a();
        ((TaskQueue) container.delegate).enqueue(new ChannelRunnable(container, channel, 0));
        // Each ServiceStub rebuild copies the current options and changes one field, first the
        // credentials and then the executor, so the final options carry both.
        CallOptions defaultOptions = CallOptions.k.c(ClientCalls.a, CallMode.ASYNC);
        WrappedChannel wrappedChannel = (WrappedChannel) channel;
        ServiceStub grpcCallProvider = new ServiceStub(wrappedChannel, defaultOptions);
        CallCredentials credentials = (CallCredentials) container.credentials;
        a_2 optionsBuilder = CallOptions.b(grpcCallProvider.b);
        optionsBuilder.d = credentials;
        grpcCallProvider = new ServiceStub(grpcCallProvider.a, new CallOptions(optionsBuilder));
        QueueExecutor executor = ((TaskQueue) container.delegate).executor;
        optionsBuilder = CallOptions.b(grpcCallProvider.b);
        optionsBuilder.b = executor;
        grpcCallProvider = new ServiceStub(grpcCallProvider.a, new CallOptions(optionsBuilder));
        // Stored on the container for later calls; the returned WrappedChannel is the same channel
        // object built above.
        container.callOptions = grpcCallProvider.b;
        AccurateRandom.logAtLevel(1, "GrpcCallProvider", "Channel successfully reset.");
        return wrappedChannel;
    }
}
