/*
 * Sends one event through the transport runtime. send first checks that the context, event, name,
 * transformer and encoding are non-null and stages them in a RemoteEvent. It then builds a job
 * from the event's transformed payload, the runtime's clocks and any metadata code. It passes that
 * job, with the backend for the event's destination, to the uploader's executor. sendDefault is
 * send with a fixed callback.
 */
package transport;

import clocks.TimeProvider;

import com.applovin.impl.ft;

import events.Encoding;
import events.Event;
import events.EventImpl;
import events.EventMetadata;
import events.Transformer;
import events.TransportJob;

import java.util.HashMap;

import messaging.RemoteEvent;

import scheduling.Uploader;

import text.StringUtil;

public final class TransportImpl {
  public final TransportContext transportContext;
  public final String transportName;
  public final Encoding encoding;
  public final Transformer transformer;
  public final TransportFactory transportFactory;

  public TransportImpl(
      TransportContext transportContext,
      String transportName,
      Encoding encoding,
      Transformer transformer,
      TransportFactory transportRuntime) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.encoding = encoding;
    this.transformer = transformer;
    this.transportFactory = transportRuntime;
  }

  public final void send(Event event, TransportJob callback) {
    // Each missing field throws a NullPointerException that names the field, before anything is
    // queued.
    RemoteEvent builder = new RemoteEvent(1);
    TransportContext transportContext = this.transportContext;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    builder.payload = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    builder.records = event;
    String transportName = this.transportName;
    if (transportName == null) {
      throw new NullPointerException("Null transportName");
    }
    builder.lookup = transportName;
    Transformer transformer = this.transformer;
    if (transformer == null) {
      throw new NullPointerException("Null transformer");
    }
    builder.flags = transformer;
    Encoding encoding = this.encoding;
    if (encoding == null) {
      throw new NullPointerException("Null encoding");
    }
    builder.extras = encoding;
    Encoding builtEncoding = (Encoding) builder.extras;
    String missing = "";
    if (builtEncoding == null) {
      missing = StringUtil.concat("", " encoding");
    }
    if (missing.isEmpty()) {
      TransportContext context = (TransportContext) builder.payload;
      String name = (String) builder.lookup;
      Event product = (Event) builder.records;
      Transformer offer = (Transformer) builder.flags;
      Encoding transform = (Encoding) builder.extras;
      // Assumes the factory is a TransportRuntime and, below, that the event is an EventImpl;
      // other types fail with a ClassCastException.
      TransportRuntime runtime = (TransportRuntime) this.transportFactory;
      // These getClass calls only act as null checks, throwing a NullPointerException on null.
      runtime.getClass();
      EventImpl eventImpl = (EventImpl) product;
      // The backend is chosen per event from its destination.
      Backend resolve = context.getBackend(eventImpl.destination);
      EventBuilder builder2 = new EventBuilder();
      builder2.values = new HashMap<>();
      // Event time comes from the runtime's first clock and uptime from its second, each read once
      // at send time.
      builder2.eventClock = ((TimeProvider) runtime.uploaderExecutorFactory).getTime();
      builder2.uptimeClock = ((TimeProvider) runtime.eventStoreFactory).getTime();
      builder2.setTransportName(name);
      // The transformer turns the raw payload into bytes, which are paired with the encoding.
      builder2.setPayload(new EnhancerBase(transform, (byte[]) offer.apply(eventImpl.payload)));
      builder2.overrideRequest = null;
      EventMetadata metadata2 = eventImpl.metadata;
      // A code is copied only when the event has metadata with a non-null code; otherwise the
      // builder keeps its default.
      if (metadata2 != null) {
        Integer code = metadata2.code;
        if (code != null) {
          builder2.code = code;
        }
      }
      product.getClass();
      JobInfo jobInfo = builder2.build();
      Uploader uploader = (Uploader) runtime.clientHealth;
      uploader.getClass();
      ft task =
          new ft(
              uploader,
              resolve,
              callback,
              jobInfo,
              9);
      // send returns right after execute, so whether the task has run by then depends on that
      // executor.
      uploader.executor.execute(task);
      return;
    }
    throw new IllegalStateException("Missing required properties:".concat(missing));
  }

  public final void sendDefault(Event event) {
    send(event, new com.facebook.appevents.b_2(12));
  }
}
