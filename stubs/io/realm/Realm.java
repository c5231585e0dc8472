/*
 * Stand-in for Realm (Realm's library needs native code that can't load here): one store in memory
 * shared by every instance for the life of the process. Objects are copied in on storing and
 * found again through where(Class) queries; writes happen inside begin/commitTransaction.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps one in-memory store per class that every instance shares until the process ends; nothing
 * is written to disk, unlike Realm, which keeps its data in a file.
 */
public class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static volatile boolean initialized;

    private boolean closed;
    private boolean inTransaction;

    private Realm() {
    }

    /**
     * The context is ignored here, unlike Realm, which uses it to find where its files live.
     */
    public static void init(Context context) {
        initialized = true;
    }

    /**
     * A new instance comes back on each call here, while Realm hands back the same
     * reference-counted instance on a given thread.
     */
    public static Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        inTransaction = false;
    }

    public void beginTransaction() {
        checkIfValid();
        inTransaction = true;
    }

    /**
     * There is no check here that a transaction was begun, unlike Realm, which throws
     * IllegalStateException.
     */
    public void commitTransaction() {
        checkIfValid();
        inTransaction = false;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of object, replacing the stored one with the same @PrimaryKey value if there
     * is one, and returns the stored copy.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        Field key = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        synchronized (STORE) {
            List<RealmObject> table = STORE.computeIfAbsent(clazz, c -> new ArrayList<>());
            RealmObject stored = null;
            // With no @PrimaryKey field, each call adds a further copy here, while Realm throws
            // IllegalArgumentException for a class without a primary key.
            if (key != null) {
                Object id = read(key, object);
                for (RealmObject each : table) {
                    if (Objects.equals(read(key, each), id)) {
                        stored = each;
                        break;
                    }
                }
            }
            if (stored == null) {
                try {
                    Constructor<?> constructor = clazz.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    stored = (RealmObject) constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
                }
                table.add(stored);
            }
            for (Field field : fields(clazz)) {
                try {
                    field.set(stored, field.get(object));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return (E) stored;
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored objects of clazz, in the order they were first stored. */
    static List<RealmObject> snapshot(Class<?> clazz) {
        synchronized (STORE) {
            List<RealmObject> table = STORE.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    static void delete(Class<?> clazz, Collection<?> objects) {
        synchronized (STORE) {
            List<RealmObject> table = STORE.get(clazz);
            if (table != null) {
                // By identity: two stored objects may hold equal values.
                Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
                gone.addAll(objects);
                table.removeIf(gone::contains);
            }
        }
    }

    /** The value of the field called name on object, looked up through its class and superclasses. */
    static Object value(Object object, String name) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(name)) {
                return read(field, object);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + object.getClass().getSimpleName() + "'.");
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
