// Part of the in-memory Realm stand-in: the stored objects per class, kept in one process-wide
// store. Objects are kept in insertion order; a class with a @PrimaryKey field keeps one object
// per key value. Writes need the write lock, which a transaction holds; cancelling a transaction
// puts back the lists and field values seen when it began.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class MemoryStore {
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    // State at the start of the running transaction.
    private static Map<Class<?>, List<RealmObject>> savedTables;
    private static IdentityHashMap<RealmObject, RealmObject> savedValues;

    private MemoryStore() {
    }

    static void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (MemoryStore.class) {
            savedTables = new LinkedHashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    savedValues.put(object, copyOf(object));
                }
            }
        }
    }

    static void commit() {
        checkInTransaction();
        synchronized (MemoryStore.class) {
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    static void cancel() {
        checkInTransaction();
        synchronized (MemoryStore.class) {
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, RealmObject> saved : savedValues.entrySet()) {
                copyFields(saved.getValue(), saved.getKey());
            }
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    static void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    static synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            if (clazz.isAssignableFrom(table.getKey())) {
                for (RealmObject object : table.getValue()) result.add((E) object);
            }
        }
        return result;
    }

    /**
     * Stores the object's values: an object with the same primary key gets them copied in and is
     * returned; otherwise a copy is stored and returned.
     */
    @SuppressWarnings("unchecked")
    static synchronized <E extends RealmObject> E upsert(E object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        for (RealmObject stored : table) {
            if (stored == object) return object;
        }
        Field key = primaryKey(object.getClass());
        // A class without a @PrimaryKey field just gets the copy appended, whereas Realm's
        // copyToRealmOrUpdate refuses such a class with IllegalArgumentException.
        if (key != null) {
            Object keyValue = read(key, object);
            for (RealmObject stored : table) {
                if (Objects.equals(read(key, stored), keyValue)) {
                    copyFields(object, stored);
                    return (E) stored;
                }
            }
        }
        // The stored copy is a plain object: unlike a Realm managed object, which throws when a
        // field is set outside a write transaction, its fields can be changed at any time, and
        // nothing reaches disk.
        E copy = copyOf(object);
        table.add(copy);
        return copy;
    }

    static synchronized boolean remove(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) return false;
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return true;
            }
        }
        return false;
    }

    static synchronized void removeAll(Class<? extends RealmObject> clazz) {
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            if (clazz.isAssignableFrom(table.getKey())) table.getValue().clear();
        }
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) return null;
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copyOf(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    object.getClass().getName() + " needs a no-argument constructor to be stored.", e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) continue;
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
