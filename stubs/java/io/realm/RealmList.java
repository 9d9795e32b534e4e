// Stands in for Realm's io.realm.RealmList (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list field of a model class. Unmanaged it is a plain list; managed (a field of a stored row) it holds stored
 * rows: an unmanaged object added to it is copied into the store first, and rows deleted from the store leave it.
 */
public class RealmList<E> extends AbstractList<E> {
    /**
     * set, remove and clear fall to AbstractList, which throws UnsupportedOperationException;
     * Realm's list supports them.
     */
    private final List<E> elements = new ArrayList<>();
    /**
     * The store whose rows this list holds, or null for an unmanaged list.
     */
    final RealmStore store;

    public RealmList() {
        this(null);
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        if (store != null) {
            store.checkInTransaction();
            element = store.copyToList(element);
        }
        elements.add(index, element);
        modCount++;
    }

    /**
     * Deletes every object of this managed list from the store, which leaves the list empty.
     */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        store.checkInTransaction();
        if (elements.isEmpty()) return false;
        for (E element : new ArrayList<>(elements)) {
            ((RealmObject) element).deleteFromRealm();
        }
        return true;
    }

    /**
     * Drops every occurrence of a deleted row.
     */
    void removeRow(RealmObject row) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) == row) {
                elements.remove(i);
                modCount++;
            }
        }
    }

    /**
     * Replaces the contents without copying (used by the store for managed lists and on rollback).
     */
    void setElements(List<E> newElements) {
        elements.clear();
        elements.addAll(newElements);
        modCount++;
    }

    List<E> elements() {
        return new ArrayList<>(elements);
    }
}
