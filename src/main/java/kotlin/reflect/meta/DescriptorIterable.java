/*
 * Iterable whose iterator depends on kind: 0 walks the element types of a TypeDescriptor, 1 walks
 * its element names, and any other kind treats source as a kotlin Sequence and returns that
 * sequence's iterator.
 */
package kotlin.reflect.meta;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorIterable implements Iterable, KMappedMarker {

   public final int kind;

   public final Object source;

   public DescriptorIterable(Object obj, int i) {
      this.kind = i;
      this.source = obj;
   }

   @Override
   public final Iterator iterator() {
      int i = kind;
      Object obj = source;
      // source must match kind, a TypeDescriptor for 0 and 1 and a Sequence otherwise, or the cast
      // throws ClassCastException.
      switch (i) {
         case 0: {
            return new DescriptorIterator((TypeDescriptor) obj, 0);
         }
         case 1: {
            return new DescriptorIterator((TypeDescriptor) obj, 1);
         }
         default: {
            return ((Sequence) obj).iterator();
         }
      }
   }
}
