/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the members this app calls,
 * working on Android's own SQLite: one table per model class, one column per field (long and int as INTEGER,
 * String as TEXT), "id" the row id.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteDatabase database;
    private static Context databaseContext;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Inserts the model, or replaces its row when it has an id already, and sets its id field. */
    public static boolean save(Object model) {
        Field idField = null;
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (field.getName().equals("id")) {
                    idField = field;
                    if (((Number) value).longValue() == 0) {
                        continue;
                    }
                }
                // This stub stores only long, int and String fields as their own types. Any other
                // Number, such as a double, is stored as its long value, and a boolean field fails
                // the String cast; LitePal itself stores boolean, float and double fields.
                if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
            // With CONFLICT_REPLACE, saving a model whose id already has a row deletes that row
            // and inserts a new one, whereas LitePal updates an already saved row.
            long id = db(model.getClass()).insertWithOnConflict(table(model.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (idField != null && id != -1) {
                idField.set(model, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> find(Class<T> modelClass, String orderBy) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = db(modelClass).query(table(modelClass), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (cursor.isNull(index)) {
                        continue;
                    } else if (type == long.class) {
                        field.set(model, cursor.getLong(index));
                    } else if (type == int.class) {
                        field.set(model, cursor.getInt(index));
                    } else {
                        field.set(model, cursor.getString(index));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (database == null || !database.isOpen() || databaseContext != LitePalApplication.context) {
            databaseContext = LitePalApplication.context;
            database = databaseContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            tables.clear();
        }
        if (tables.add(modelClass)) {
            // Here a table is created on the first use of each model class, whereas LitePal
            // creates its tables from the classes listed in litepal.xml.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
                }
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    private static String columnType(Class<?> type) {
        return type == long.class || type == int.class ? "INTEGER" : "TEXT";
    }
}
