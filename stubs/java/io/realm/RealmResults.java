// Stands in for Realm's io.realm.RealmResults (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The stored rows a query found, in store order. The list is taken when findAll runs (it does not follow later
 * changes to the store).
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * The same rows ordered by the named field (nulls first when ascending); equal values keep their order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field field = RealmStore.field(clazz, fieldName);
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E first, E second) {
                // A non-Comparable field throws ClassCastException, and only with two or more
                // rows; Realm throws IllegalArgumentException.
                Comparable a = (Comparable) RealmStore.read(field, first);
                Comparable b = (Comparable) RealmStore.read(field, second);
                if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
                return a.compareTo(b);
            }
        };
        if (sortOrder == Sort.DESCENDING) comparator = Collections.reverseOrder(comparator);
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, comparator);
        return new RealmResults<>(clazz, sorted);
    }
}
