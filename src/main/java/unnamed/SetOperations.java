/*
 * Returns a new insertion-ordered set holding the elements of set followed by the new ones from
 * elements; neither input is changed.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends CollectionOperations {
   public static LinkedHashSet union(Set set, Collection elements) {
      // Null arguments fail here with a NullPointerException.
      set.getClass();
      elements.getClass();
      Number size;
      if (elements instanceof Collection) {
         size = elements.size();
      } else {
         size = null;
      }

      int capacity;
      if (size != null) {
         // Capacity is the sum of both sizes, for example 3 and 4 give 7, passed through
         // mapCapacity so the result need not grow while filling.
         capacity = set.size() + (Integer)size;
      } else {
         capacity = set.size() * 2;
      }

      LinkedHashSet result = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(capacity));
      result.addAll(set);
      // Elements already present keep their first position; duplicates are not added again.
      kotlin.collections.CollectionsKt.addAll(result, elements);
      return result;
   }
}
