// Part of the in-memory stand-in for Realm (see io.realm.Realm): the tables that a Realm file would hold.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * One store per configuration name, kept for the life of the process. Each model class has a table: a list of
 * managed instances (the rows), whose fields hold the values and point to other rows. A write transaction holds
 * the store's lock; the state at its start is kept so that a cancelled transaction changes nothing.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;
    private Map<RealmList<Object>, List<Object>> savedLists;

    private RealmStore() {
    }

    static synchronized RealmStore forConfiguration(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getName());
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.getName(), store);
        }
        return store;
    }

    // ---- transactions

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            List<Field> fields = fields(table.getKey());
            for (RealmObject row : table.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = read(fields.get(i), row);
                    if (values[i] instanceof RealmList) {
                        @SuppressWarnings("unchecked")
                        RealmList<Object> list = (RealmList<Object>) values[i];
                        savedLists.put(list, list.elements());
                    }
                }
                savedValues.put(row, values);
            }
        }
    }

    void commitTransaction() {
        checkInTransaction();
        // No change listeners are told of the commit, unlike Realm.
        savedTables = null;
        savedValues = null;
        savedLists = null;
        writeLock.unlock();
    }

    void cancelTransaction() {
        checkInTransaction();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject row : table) row.realmStore = null;
        }
        tables = savedTables;
        for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
            RealmObject row = saved.getKey();
            List<Field> fields = fields(row.getClass());
            for (int i = 0; i < fields.size(); i++) write(fields.get(i), row, saved.getValue()[i]);
            row.realmStore = this;
        }
        for (Map.Entry<RealmList<Object>, List<Object>> saved : savedLists.entrySet()) {
            saved.getKey().setElements(saved.getValue());
        }
        savedTables = null;
        savedValues = null;
        savedLists = null;
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- rows

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) table);
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    /**
     * Stores the object and every object it reaches, and returns the stored row. With update, a row with the
     * same primary key is overwritten in place; without it, an existing key is an error. Objects that are
     * already rows stay as they are.
     */
    <E extends RealmObject> E copyToRealm(E object, boolean update) {
        return copyIn(object, update, new IdentityHashMap<RealmObject, RealmObject>());
    }

    /**
     * What a managed list stores for an added element: the element if it is a row, else its copy (an update for
     * a class with a primary key).
     */
    <E> E copyToList(E element) {
        if (element instanceof RealmObject) {
            RealmObject object = (RealmObject) element;
            @SuppressWarnings("unchecked")
            E row = (E) copyToRealm(object, primaryKey(object.getClass()) != null);
            return row;
        }
        return element;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyIn(E object, boolean update, Map<RealmObject, RealmObject> copies) {
        if (object == null) return null;
        if (object.realmStore == this) return object;
        if (copies.containsKey(object)) return (E) copies.get(object);

        Class<? extends RealmObject> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        RealmObject row = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            row = findByPrimaryKey(clazz, primaryKey, key);
            if (row != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " in " + clazz.getSimpleName());
            }
        }
        if (row == null) {
            // The row is an instance of the model class itself, where Realm gives a generated
            // proxy subclass, so getClass() of a row is the model class here.
            row = newInstance(clazz);
            if (primaryKey != null) write(primaryKey, row, read(primaryKey, object));
            // Later assignments to a row's fields are not checked for a write transaction, unlike
            // Realm, whose managed setters throw IllegalStateException outside one.
            row.realmStore = this;
            table(clazz).add(row);
        }
        copies.put(object, row);

        for (Field field : fields(clazz)) {
            if (field == primaryKey) continue;
            Object value = read(field, object);
            if (value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' of "
                        + clazz.getSimpleName() + " does not support null values");
            }
            if (value instanceof RealmObject) {
                value = copyIn((RealmObject) value, update, copies);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = (RealmList<Object>) read(field, row);
                if (list == null || list.store != this) list = new RealmList<>(this);
                List<Object> elements = new ArrayList<>();
                if (value != null) {
                    for (Object element : (RealmList<Object>) value) {
                        elements.add(element instanceof RealmObject
                                ? copyIn((RealmObject) element, update, copies) : element);
                    }
                }
                list.setElements(elements);
                value = list;
            }
            write(field, row, value);
        }
        return (E) row;
    }

    private RealmObject findByPrimaryKey(Class<?> clazz, Field primaryKey, Object key) {
        for (RealmObject row : table(clazz)) {
            Object rowKey = read(primaryKey, row);
            if (rowKey == null ? key == null : rowKey.equals(key)) return row;
        }
        return null;
    }

    /**
     * Removes the row from its table, sets the links to it to null and drops it from every list.
     */
    void delete(RealmObject row) {
        checkInTransaction();
        List<RealmObject> table = table(row.getClass());
        for (int i = table.size() - 1; i >= 0; i--) {
            if (table.get(i) == row) table.remove(i);
        }
        // The deleted instance keeps its values and stays readable, unlike Realm, where touching a
        // deleted object throws IllegalStateException.
        row.realmStore = null;
        for (Map.Entry<Class<?>, List<RealmObject>> other : tables.entrySet()) {
            List<Field> fields = fields(other.getKey());
            for (RealmObject linking : other.getValue()) {
                for (Field field : fields) {
                    Object value = read(field, linking);
                    if (value == row) {
                        write(field, linking, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeRow(row);
                    }
                }
            }
        }
    }

    /**
     * A detached copy of a row and of all it reaches (lists become unmanaged lists); one copy per row.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copyFromRealm(E row, Map<RealmObject, RealmObject> copies) {
        if (row == null) return null;
        if (copies.containsKey(row)) return (E) copies.get(row);
        RealmObject copy = newInstance(row.getClass());
        copies.put(row, copy);
        for (Field field : fields(row.getClass())) {
            Object value = read(field, row);
            if (value instanceof RealmObject) {
                value = copyFromRealm((RealmObject) value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<Object>) value) {
                    list.add(element instanceof RealmObject
                            ? copyFromRealm((RealmObject) element, copies) : element);
                }
                value = list;
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    // ---- reflection on the model classes' fields

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /**
     * The persisted fields of a model class: its own and inherited instance fields below RealmObject.
     */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static boolean hasPrimaryKey(Class<?> clazz) {
        return primaryKey(clazz) != null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
        try {
            Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
