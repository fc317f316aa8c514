/*
 * A LinkedList that holds at most a fixed number of elements: when it is full, add and offer first
 * drop the head (oldest) element, so the newest entries are kept in insertion order.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import java.util.LinkedList;

public class BoundedLinkedList<T> extends LinkedList<T> {
    private int capacity;

    public BoundedLinkedList(int capacity) {
        // A capacity of 0 would make isFull true on an empty list, and remove() would then throw
        // NoSuchElementException.
        if (capacity <= 0) {
            throw new IllegalArgumentException("size cannot be less than or equal to 0");
        }
        this.capacity = capacity;
    }

    public boolean isFull() {
        return size() >= getCapacity();
    }

    @Override // java.util.LinkedList, java.util.Deque, java.util.AbstractQueue, java.util.Queue, java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.List
    public boolean add(T t) {
        // Example with capacity 2 holding [a, b]: add(c) removes a, leaving [b, c].
        if (isFull()) {
            remove();
        }
        return super.add(t);
    }

    public int getCapacity() {
        return this.capacity;
    }

    @Override // java.util.LinkedList, java.util.Deque, java.util.AbstractQueue, java.util.Queue
    public boolean offer(T t) {
        if (isFull()) {
            remove();
        }
        return super.offer(t);
    }
}
