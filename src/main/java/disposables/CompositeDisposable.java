/*
 * Holds Disposables so they can be disposed as one group, with the storage chosen by kind: an
 * OpenHashSet for 0 and a LinkedList otherwise, created on the first add. add, remove and dispose
 * each check the volatile disposed flag without locking, then check it again inside
 * synchronized(this) before touching resources. Once dispose has run, add disposes its argument
 * straight away and remove returns false.
 */
package disposables;

import io.reactivex.internal.disposables.DisposableContainer;

import errors.CommentUtils;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

/**
 * A group of Disposables that are unsubscribed/disposed together.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
    /** 0 keeps the resources in an OpenHashSet, any other value in a LinkedList. */
    public final int kind;
    /**
     * Null until the first add, and set back to null by dispose. It is read and written only while
     * holding this object's monitor.
     */
    public Object resources;
    /**
     * Set to true once, under the monitor, and never reset. Being volatile lets the unlocked
     * fast-path checks see the change.
     */
    public volatile boolean disposed;

    public CompositeDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isDisposed() {
        // Both branches return the same flag; kind affects only the storage.
        switch (kind) {
            default:{
                return disposed;
            }
            case 0:{return disposed;}
        }

    }

    /**
     * Removes the given disposable from this composite and disposes it
     * if it was part of it.
     * @param d the disposable to remove and dispose, not null
     * @return true if the operation was successful
     * @throws NullPointerException if {@code d} is {@code null}
     */
    public boolean removeAndDispose(Disposable d) {
        // d is disposed only when remove found it. A disposable that was never added, or one
        // passed in after this composite was disposed, is left as it is.
        switch (kind){
            default:{
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
            }
            case 0:{
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
            }
        }

    }


    /**
     * Removes the given disposable if it is part of this composite,
     * without disposing it.
     * @param disposable the disposable to remove, not null
     * @return true if the operation was successful
     * @throws NullPointerException if {@code disposable} is {@code null}
     */
    @Override
    public boolean remove(Disposable disposable) {
        switch (kind){
            default:{
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (disposed) {
                        return false;
                    }

                    // A null list means nothing was ever added. List.remove drops only the first
                    // equal entry, so a disposable added twice stays in the list once.
                    List<Disposable> set = (List<Disposable>)resources;
                    if (set == null || !set.remove(disposable)) {
                        return false;
                    }
                }

                return true;
            }
            case 0:{
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (disposed) {
                        return false;
                    }

                    OpenHashSet<Disposable> set = (OpenHashSet<Disposable>)resources;
                    if (set == null) {
                        return false;
                    }
                    // open-addressing lookup with linear probing
                    Object[] keys = set.keys;
                    int mask = set.mask;
                    // The search starts at the mixed hash masked to the table size and steps
                    // forward one slot at a time, wrapping through the mask. Reaching an empty
                    // slot means the disposable is absent. With mask 15, a search at slot 15 moves
                    // on to slot 0.
                    int pos = OpenHashSet.mix(disposable.hashCode()) & mask;
                    Object current = keys[pos];
                    if (current == null) {
                        return false;
                    }
                    while (!current.equals(disposable)) {
                        pos = (pos + 1) & mask;
                        current = keys[pos];
                        if (current == null) {
                            return false;
                        }
                    }
                    set.removeEntry(pos, keys, mask);
                }

                return true;
            }
        }

    }

    @Override
    public void dispose() {
        switch (kind){
            default:{
                if (disposed) {
                    return;
                }
                List<Disposable> set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    // Setting the flag and detaching resources in one locked block means any later
                    // add sees disposed and disposes its own argument, instead of joining a
                    // container that is no longer walked.
                    disposed = true;
                    set = (List<Disposable>)resources;
                    resources = null;
                }

                // Members are disposed after the lock is released. A failing member does not stop
                // the loop: each error is logged and collected. When all members have been tried,
                // a single error is rethrown through ExceptionHelper.wrap, and several errors are
                // thrown as one CompositeException. For example, with three members where the
                // second throws, the first and third are still disposed and that one exception
                // propagates.
                if (set != null) {
                    List<Throwable> errors = null;
                    for (Disposable d : set) {
                        try {
                            d.dispose();
                        } catch (Throwable ex) {
                            CommentUtils.logError(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ExceptionHelper.wrap(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
            }
            case 0:{
                if (disposed) {
                    return;
                }
                OpenHashSet<Disposable> set;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    set = (OpenHashSet<Disposable>)resources;
                    resources = null;
                }

                if (set != null) {
                    // The raw key table holds null in its empty slots, and the instanceof check
                    // skips them.
                    Object[] array = set.keys;
                    List<Throwable> errors = null;
                    for (Object o : array) {
                        if (o instanceof Disposable) {
                            try {
                                ((Disposable)o).dispose();
                            } catch (Throwable ex) {
                                CommentUtils.logError(ex);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(ex);
                            }
                        }
                    }
                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ExceptionHelper.wrap(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
            }
        }

    }
    /**
     * Adds a disposable to this container or disposes it if the
     * container has been disposed.
     * @param d the disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    public boolean add(Disposable d) {

        switch (kind){
            default:{
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List<Disposable> set = (List<Disposable>)resources;
                            // The container is created lazily, so a composite that never receives
                            // an add never allocates one.
                            if (set == null) {
                                set = new LinkedList<Disposable>();
                                resources = set;
                            }
                            set.add(d);
                            return true;
                        }
                    }
                }
                // Reached when the composite is already disposed: d is disposed at once and false
                // is returned, so the caller does not need to dispose it separately.
                d.dispose();
                return false;
            }
            case 0:{
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet<Disposable> set = (OpenHashSet<Disposable>)resources;
                            if (set == null) {
                                set = new OpenHashSet<Disposable>();
                                resources = set;
                            }
                            // The hash set keeps one entry per equal disposable, whereas the list
                            // variant keeps duplicates.
                            set.add(d);
                            return true;
                        }
                    }
                }
                d.dispose();
                return false;
            }
        }

    }
}
