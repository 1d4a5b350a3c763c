/*
 * Provides static array helpers: a range copy built on System.arraycopy, a variant whose bitmask
 * restores default arguments, and a ranged fill. The source and destination arrays go through
 * NullChecks before anything is copied.
 */
package util;

import androidx.emoji2.text.t_2;

import java.util.Arrays;

public abstract class ArrayUtils extends arrays.ArraysBase {
    public static final void copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        checks.NullChecks.checkParameterNotNull(source, "<this>");
        checks.NullChecks.checkParameterNotNull(destination, "destination");
        // Copies endIndex - startIndex elements. For example, start 2 and end 5 copy three
        // elements into destination[offset] through destination[offset + 2]. An end below the
        // start gives a negative length, and arraycopy then throws IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public static void copyIntoWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Bit 2 resets the offset to 0, bit 4 resets the start to 0, and bit 8 sets the end to
        // source.length. A mask of 14 therefore copies the whole source to index 0.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void fill(Object[] array, t_2 value, int fromIndex, int toIndex) {
        checks.NullChecks.checkParameterNotNull(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, value);
    }
}
