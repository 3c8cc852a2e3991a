/*
 * Acts both as an encoder configurator and as a component factory. configure maps seven log record
 * classes to their encoder singletons on the given registry so that records of those classes can
 * be encoded. create builds a ResourceCleaner and registers a CleanerReference for it in the
 * cleaner's own reference set. It then starts a background thread over the cleaner's reference
 * queue and set, and returns the cleaner. The two static instances are separate objects of the
 * same class.
 */
package app.mlkit;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import transport.BatchRecord;
import transport.BatchRecordEncoder;
import transport.ClientRecordEncoder;
import transport.ComplianceRecordEncoder;
import transport.DeviceRecordEncoder;
import transport.EventRecordEncoder;
import transport.NetworkRecordEncoder;
import transport.RequestRecordEncoder;

import logmodel.ClientRecord;
import logmodel.ComplianceRecord;
import logmodel.DeviceRecord;
import logmodel.EventRecord;
import logmodel.NetworkRecord;
import logmodel.RequestRecord;

import mlcore.CleanerReference;
import mlcore.ResourceCleaner;

import components.ComponentFactory;
import components.ComponentContainer;

import android.support.v4.media.h_2;

import app.config.ComponentConfigurator;
import app.config.EncoderRegistry;

public final class MlKitRegistrar implements ComponentFactory, ComponentConfigurator {

    public static final MlKitRegistrar instance = new MlKitRegistrar();
    public static final MlKitRegistrar cleanerInstance = new MlKitRegistrar();

    @Override
    public void configure(EncoderRegistry componentRuntimeBuilder) {
        // Each call pairs a record class with its encoder singleton, so a new record type needs
        // its own call here.
        componentRuntimeBuilder.registerEncoder(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        componentRuntimeBuilder.registerEncoder(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        componentRuntimeBuilder.registerEncoder(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        componentRuntimeBuilder.registerEncoder(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        componentRuntimeBuilder.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
        componentRuntimeBuilder.registerEncoder(ComplianceRecord.class, ComplianceRecordEncoder.INSTANCE);
        componentRuntimeBuilder.registerEncoder(NetworkRecord.class, NetworkRecordEncoder.INSTANCE);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Set newSetFromMap;
        ResourceCleaner NativeDeallocator = new ResourceCleaner();
        ReferenceQueue referenceQueue = NativeDeallocator.queue;
        newSetFromMap = NativeDeallocator.references;
        newSetFromMap.add(new CleanerReference(NativeDeallocator, referenceQueue, newSetFromMap));

        // daemon thread that drains the reference queue
        Thread thread = new Thread(
                new h_2(referenceQueue, newSetFromMap, 12),
                "MlKitCleaner"
        );
        // setDaemon must come before start, or Thread throws IllegalThreadStateException; as a
        // daemon thread it does not keep the process alive.
        thread.setDaemon(true);
        thread.start();

        return NativeDeallocator;
    }
}
