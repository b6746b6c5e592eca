// Stand-in for LitePal (org.litepal), which no registry serves: a small ORM on Android's SQLite.
// Each LitePalSupport subclass is a table named after the class, one column per plain field
// (text, integer or real), keyed by SQLite's own rowid so that an entity may keep its own `id`.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    /**
     * Unlike LitePal, which reads the database name, version and model classes from litepal.xml,
     * this stub uses one fixed file and makes each table on first use.
     */
    public static synchronized void initialize(Context c) {
        Context app = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (app != context && db != null) {
            db.close();
            db = null;
        }
        context = app;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        return database(type).delete(type.getSimpleName(), where(conditions).clause(), where(conditions).args());
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> list) {
        // Saves item by item with no transaction, so a failure leaves the earlier items stored;
        // LitePal's saveAll rolls the whole batch back.
        for (T item : list) {
            if (!item.save()) return false;
        }
        return true;
    }

    /** The open database, with the table of the given model created on first use. */
    public static synchronized SQLiteDatabase database(Class<?> type) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        if (db == null) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            tables.clear();
        }
        // CREATE TABLE IF NOT EXISTS adds no column for a field added later, whereas LitePal
        // upgrades the schema when the version in litepal.xml rises.
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (");
            for (Field f : columns(type)) {
                sql.append('"').append(f.getName()).append("\" ").append(sqlType(f.getType())).append(',');
            }
            sql.setCharAt(sql.length() - 1, ')');
            db.execSQL(sql.toString());
        }
        return db;
    }

    /** The plain fields of a model and its superclasses below LitePalSupport. */
    public static List<Field> columns(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) return "INTEGER";
        return null;
    }

    public static ContentValues values(LitePalSupport model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v = f.get(model);
            if (v == null) values.putNull(f.getName());
            else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
            else values.put(f.getName(), v.toString());
        }
        return values;
    }

    /** A model built from the cursor's current row. */
    public static <T> T read(Cursor cursor, Class<T> type) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        for (Field f : columns(type)) {
            int i = cursor.getColumnIndex(f.getName());
            if (cursor.isNull(i)) continue;
            Class<?> t = f.getType();
            Object v;
            if (t == String.class) v = cursor.getString(i);
            else if (t == int.class || t == Integer.class) v = cursor.getInt(i);
            else if (t == long.class || t == Long.class) v = cursor.getLong(i);
            else if (t == double.class || t == Double.class) v = cursor.getDouble(i);
            else if (t == float.class || t == Float.class) v = cursor.getFloat(i);
            else if (t == short.class || t == Short.class) v = cursor.getShort(i);
            else if (t == boolean.class || t == Boolean.class) v = cursor.getInt(i) != 0;
            else continue;
            f.set(model, v);
        }
        ((LitePalSupport) model).rowId = cursor.getLong(cursor.getColumnIndex("rowid"));
        return model;
    }
}
