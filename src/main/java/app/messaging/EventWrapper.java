/*
 * Holds a single Event in a final field, set once by the constructor.
 */
package app.messaging;

import app.legacy.CropActivityHolder;

public final class EventWrapper {
   public static final int defaultValue = 0;
   public final Event event;

   static {
      new CropActivityHolder(14, 0);
   }

   public EventWrapper(Event event) {
      this.event = event;
   }
}
