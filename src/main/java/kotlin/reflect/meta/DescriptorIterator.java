/*
 * Read-only iterator over a TypeDescriptor's elements that counts index down from the element
 * count to zero while handing out positions from zero upward. Kind 0 produces element types and
 * every other kind produces element names; DescriptorIterable chooses the kind.
 */
package kotlin.reflect.meta;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorIterator implements Iterator, KMappedMarker {

   public final int kind;

   public final TypeDescriptor descriptor;
   /**
    * Number of elements still to visit; the next position is getElementCount() minus index.
    */
   public int index;

   public DescriptorIterator(TypeDescriptor descriptor, int i) {
      this.kind = i;
      // Both branches store the same state; kind only matters in next.
      switch (i) {
         case 1: {
            this.descriptor = descriptor;
            this.index = descriptor.getElementCount();
            break;
         }
         default: {
            this.descriptor = descriptor;
            this.index = descriptor.getElementCount();
            break;
         }
      }
   }

   @Override
   public final boolean hasNext() {
      int i = kind;
      boolean z = true;
      switch (i) {
         case 0: {
            // Iteration ends once no elements remain, so a descriptor with zero elements yields
            // nothing.
            return index <= 0 ? false : z;
         }
         default: {
            return index <= 0 ? false : z;
         }
      }
   }

   // kind 0 yields element types, other kinds yield element names
   @Override
   public final Object next() {
      int i = kind;
      TypeDescriptor descriptor = this.descriptor;
      switch (i) {
         case 0: {
            // With 3 elements index starts at 3: the first call reads position 3-3=0 and leaves
            // index 2, the next reads 1, and the last reads 2 and leaves 0.
            return descriptor.getElementType(descriptor.getElementCount() - index--);
         }
         default: {
            return descriptor.getElementName(descriptor.getElementCount() - index--);
         }
      }
   }

   @Override
   public final void remove() {
         // Removal throws for every kind.
         switch (kind) {

            case 0:
               throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
               throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
         }
   }
}
