// Stands in for Realm's io.realm.RealmQuery (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on the fields of one model class, all of which a stored row must meet. Integer fields compare by
 * value whatever their Java width.
 */
public class RealmQuery<E extends RealmObject> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Number> values = new ArrayList<>();
    private final List<Boolean> equal = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, value, false);
    }

    /**
     * Unlike Realm, no check for a closed instance or a wrong thread throws here.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E row : store.rows(clazz)) {
            if (matches(row)) found.add(row);
        }
        return new RealmResults<>(clazz, found);
    }

    public E findFirst() {
        for (E row : store.rows(clazz)) {
            if (matches(row)) return row;
        }
        return null;
    }

    private RealmQuery<E> condition(String fieldName, Number value, boolean isEqual) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        equal.add(isEqual);
        return this;
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            // A non-numeric field fails here with ClassCastException, while Realm rejects the type
            // mismatch already in equalTo.
            Number stored = (Number) RealmStore.read(fields.get(i), row);
            Number value = values.get(i);
            boolean same = stored == null || value == null
                    ? stored == value
                    : stored.longValue() == value.longValue();
            if (same != equal.get(i)) return false;
        }
        return true;
    }
}
