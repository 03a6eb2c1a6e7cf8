/*
 * Bidirectional iterator over a persistent vector trie with 32-slot nodes, using 5 index bits per
 * level. path holds the node chosen at each level for the current index and is refilled only from
 * the level where the index changes. rootReached marks the end position, where path still points
 * at the last element's leaf.
 */
package app.ui

import java.util.NoSuchElementException

internal class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, depth: Int) : PersistentVectorBaseIterator<E>(index, size) {
   var depth = depth
   var path: Array<Any?> = arrayOfNulls(depth)
   var rootReached = index == size

   init {
      path[0] = root
      // Starting at the end builds the path for the last element, so previous() can return it
      // without refilling.
      fillPath(index - if (rootReached) 1 else 0, 1)
   }

   // Walks down from the given level, picking the child for each 5-bit segment of the index
   fun fillPath(index: Int, level: Int) {
      var shift = (depth - level) * 5
      var current = level
      while (current < depth) {
         @Suppress("UNCHECKED_CAST")
         path[current] = (path[current - 1] as Array<Any?>)[(index shr shift) and 31]
         shift -= 5
         current++
      }
   }

   /**
    * Counts the low 5-bit groups of index equal to direction (0 after a forward step, 31 after a
    * backward one), which is how many levels wrapped. For example, stepping forward onto 32 gives
    * shift 5, so only the leaf is refetched.
    */
   fun skipFullNodes(direction: Int) {
      var shift = 0
      while ((index shr shift) and 31 == direction) {
         shift += 5
      }

      if (shift > 0) {
         val level = depth - 1 - shift / 5
         fillPath(index, level + 1)
      }
   }

   fun current(): E {
      @Suppress("UNCHECKED_CAST")
      return (path[depth - 1] as Array<E>)[index and 31]
   }

   override fun next(): E {
      if (!hasNext()) {
         throw NoSuchElementException()
      }
      val result = current()
      index++
      if (index == size) {
         rootReached = true
         return result
      }
      skipFullNodes(0)
      return result
   }

   override fun previous(): E {
      if (!hasPrevious()) {
         throw NoSuchElementException()
      }
      index--
      if (rootReached) {
         rootReached = false
         return current()
      }
      skipFullNodes(31)
      return current()
   }
}
