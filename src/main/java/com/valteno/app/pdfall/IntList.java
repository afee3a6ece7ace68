/*
 * Growable list of primitive ints backed by an array that doubles when it is full. It supports
 * append, bulk append and indexed reads. Equality and hashing look only at the elements in use and
 * ignore spare capacity.
 */
package com.valteno.app.pdfall;

public class IntList {
    private int[] elements;
    private int size;
    private int fillValue = 0;

    public IntList() {
        this(128);
    }
    public IntList(int initialCapacity) {
        this(initialCapacity, 0);
    }

    // The second argument is not stored; the fill value stays 0.
    public IntList(int initialCapacity, int fillValue) {
        elements = new int[initialCapacity];
        size = 0;
    }

    private void fillFrom(int fillValue, int[] dst, int startIndex) {
        int length = dst.length;
        for (int i = startIndex; i < length; ++i) {
            dst[i] = fillValue;
        }
    }

    private void grow(int newCapacity) {
        final int[] oldDataArray = this.elements;
        // When the requested capacity equals the current length, one extra slot is added. For
        // example, new IntList(0).add(5) calls grow(0) on a length-0 array and gets length 1;
        // without the extra slot the write would overflow.
        final int[] newDataArray = new int[newCapacity == oldDataArray.length ? newCapacity + 1 : newCapacity];

        // New slots are already zero from Java's array allocation, so the fill runs only for a
        // non-zero fill value.
        if (fillValue != 0) {
            fillFrom(fillValue, newDataArray, oldDataArray.length);
        }
        System.arraycopy(this.elements, 0, newDataArray, 0, size);
        elements = newDataArray;
    }

    public boolean add(int i) {
        if (size == elements.length) {
            // A full list of 128 grows to 256.
            grow(size * 2);
        }
        elements[size++] = i;

        return true;
    }

    public boolean addAll(IntList values) {
        if (values.size == 0) {
            // nothing to do
            return true;
        }
        // Grows to exactly the needed size. For example, size 100 in capacity 128 plus 40 more
        // gives capacity 140.
        if (size + values.size > elements.length) {
            grow(size + values.size);
        }
        System.arraycopy(values.elements, 0, elements, size, values.size);
        size += values.size;
        return true;
    }

    public int get(int index) {
        // Only the upper bound is checked here. A negative index fails on the array access
        // instead.
        if (index < size) {
            return elements[index];
        }
        throw new IndexOutOfBoundsException(index + " not accessible in a list of length " + size);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = this == o;
        // Requires the exact same class, so a subclass instance never equals a plain IntList.
        if (!equal && o != null && o.getClass() == this.getClass()) {
            IntList other = (IntList) o;
            if (other.size == this.size) {
                equal = true;
                for (int i = 0; equal && i < size; i++) {
                    equal = this.elements[i] == other.elements[i];
                }
            }
        }

        return equal;
    }

    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        int temp = 0;
        for (int i = 0; i < size; i++) {
            // For example, [1, 2] hashes to 31 * 1 + 2 = 33, and an empty list hashes to 0.
            temp = 31 * temp + elements[i];
        }
        return temp;
    }
}
