/*
 * Maps annotated entity objects to rows of an SQLite table and back by reflection, and runs query,
 * insert, update and insert-or-update against a database opened through DbOpenHelper. Fields
 * marked with Column are written into ContentValues by toContentValues and read back by
 * fromCursor, with the Column type code choosing the accessor, while the Table annotation on the
 * entity class supplies the table name. The instance methods share the db field and lock on the
 * config object. Each of them closes the database and clears db when it finishes, so every call
 * opens it afresh.
 */
package app.core3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EntityDao {

    /**
     * Connection shared by the instance methods; query or getWritableDatabase sets it, and it is
     * reset to null after each operation.
     */
    public SQLiteDatabase db;
    /**
     * Also the monitor for query, insert, update and save, so DAOs built with the same TableSchema
     * object run these one at a time.
     */
    public TableSchema config;

    /**
     * Cache for getInstance, keyed by schema class with one TableSchema per class.
     */
    public static HashMap instances = new HashMap();

    /**
     * A failure while building the helper is only printed and leaves helper null; later calls then
     * fail inside their own error handling and return an empty list or do nothing.
     */
    public EntityDao(Context paramContext, TableSchema config) {
        try {
            this.helper = new DbOpenHelper(paramContext.getApplicationContext(), config, config.getTableName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.config = config;
    }

    public EntityDao(Context context, TableSchema config, String dbPath) {
        boolean isMounted = false;
        try {
            isMounted = "mounted".equals(Environment.getExternalStorageState());
            // The database is placed at dbPath through ExternalContext only when dbPath is
            // non-empty and external storage reports mounted; otherwise the caller's context is
            // used as given, not its application context.
            Context dbContext = !TextUtils.isEmpty(dbPath) && isMounted ? new DbOpenHelper.ExternalContext(context.getApplicationContext(), dbPath) : context;
            this.helper = new DbOpenHelper(dbContext, config, config.getTableName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.config = config;
    }

    public static ContentValues toContentValues(Object paramObject, Table paramTable) {
        ContentValues localContentValues = new ContentValues();
        Class localClass = paramObject.getClass();
        // With useSuperclass only the superclass's own declared fields are mapped; the class's own
        // fields, and fields from further up the hierarchy, are not included.
        Field[] arrayOfField = paramTable.useSuperclass() ? localClass.getSuperclass().getDeclaredFields() : localClass.getDeclaredFields();
        for (Field localField : arrayOfField) {
            localField.setAccessible(true);
            Object annotation = localField.getAnnotation(Column.class);
            if (annotation != null) {
                Column localColumn = (Column) annotation;
                try {
                    // A type code with no case adds nothing for that field, so the column is
                    // absent from the values: SQLite then uses its default on insert and leaves it
                    // unchanged on update.
                    switch (localColumn.type()) {
                        case 2 /*TYPE_INT*/:
                            localContentValues.put(localColumn.name(), Integer.valueOf(localField.getInt(paramObject)));
                            continue;
                        case 5 /*TYPE_LONG*/:
                            localContentValues.put(localColumn.name(), Long.valueOf(localField.getLong(paramObject)));
                            continue;
                        case 6 /*TYPE_STRING*/:
                            localContentValues.put(localColumn.name(), (String) localField.get(paramObject));
                            continue;
                        case 4 /*TYPE_DOUBLE*/:
                            localContentValues.put(localColumn.name(), Double.valueOf(localField.getDouble(paramObject)));
                            continue;
                        case 3 /*TYPE_FLOAT*/:
                            localContentValues.put(localColumn.name(), Float.valueOf(localField.getFloat(paramObject)));
                            continue;
                        case 7 /*TYPE_BLOB*/:
                            localContentValues.put(localColumn.name(), (byte[]) localField.get(paramObject));
                            continue;
                        case 1 /*TYPE_SHORT*/:
                            localContentValues.put(localColumn.name(), Short.valueOf(localField.getShort(paramObject)));
                            continue;
                    }
                } catch (IllegalAccessException localIllegalAccessException) {
                    localIllegalAccessException.printStackTrace();
                }
            }
        }
        return localContentValues;
    }

    /**
     * Builds one entity from the cursor's current row through the class's no-argument constructor,
     * which may be private since it is made accessible, then sets each Column field from the
     * column of the same name. The caller positions the cursor first, as query does with
     * moveToNext. Reflection errors propagate to the caller.
     */
    public static <T> T fromCursor(Cursor paramCursor, Class<T> paramClass, Table paramTable) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] arrayOfField = paramTable.useSuperclass() ? paramClass.getSuperclass().getDeclaredFields() : paramClass.getDeclaredFields();
        Constructor localConstructor = paramClass.getDeclaredConstructor(new Class[0]);
        localConstructor.setAccessible(true);
        Object instance = localConstructor.newInstance(new Object[0]);
        for (Field localField : arrayOfField) {
            Object value = null;
            localField.setAccessible(true);
            Annotation localAnnotation = localField.getAnnotation(Column.class);
            if (localAnnotation != null) {
                Column localColumn = (Column) localAnnotation;
                int type = localColumn.type();
                // Columns are looked up by name for every field on every row, so the cursor must
                // contain each annotated column name.
                int columnIndex = paramCursor.getColumnIndex(localColumn.name());
                switch (type) {
                    case 2 /*TYPE_INT*/:
                        value = Integer.valueOf(paramCursor.getInt(columnIndex));
                        break;
                    case 5 /*TYPE_LONG*/:
                        value = Long.valueOf(paramCursor.getLong(columnIndex));
                        break;
                    case 6 /*TYPE_STRING*/:
                        value = paramCursor.getString(columnIndex);
                        break;
                    case 3 /*TYPE_FLOAT*/:
                        value = Float.valueOf(paramCursor.getFloat(columnIndex));
                        break;
                    case 4 /*TYPE_DOUBLE*/:
                        value = Double.valueOf(paramCursor.getDouble(columnIndex));
                        break;
                    case 1 /*TYPE_SHORT*/:
                        value = Short.valueOf(paramCursor.getShort(columnIndex));
                        break;
                    // Blob values are set directly and skip the shared set below; an unknown type
                    // code leaves the field at whatever the constructor gave it.
                    case 7 /*TYPE_BLOB*/:
                        localField.set(instance, paramCursor.getBlob(columnIndex));
                        continue;
                    default:
                        continue;
                }
                localField.set(instance, value);
            }
        }
        return (T) instance;
    }

    /**
     * Joins key = 'value' pairs with " and " in the map's iteration order, which a HashMap does
     * not fix. For example {name=O'Brien} gives name = 'O''Brien', and a second entry id=3 adds "
     * and id = '3'" before or after it. Values go through String.valueOf, so numbers become quoted
     * text and a null value becomes 'null'. Keys are inserted as given, and an empty map yields an
     * empty string.
     */
    public static String buildWhereClause(HashMap paramHashMap) {
        StringBuilder localStringBuilder = new StringBuilder();
        boolean isFirst = true;
        Iterator localIterator = paramHashMap.keySet().iterator();
        while (localIterator.hasNext()) {
            String key = (String) localIterator.next();
            // single quotes inside values are doubled so they stay inside the SQL literal
            if (isFirst) {
                localStringBuilder.append(key);
                localStringBuilder.append(" = ");
                localStringBuilder.append("'");
                localStringBuilder.append(String.valueOf(paramHashMap.get(key)).replace("'", "''"));
                localStringBuilder.append("'");
                isFirst = false;
            } else {
                localStringBuilder.append(" and ");
                localStringBuilder.append(key);
                localStringBuilder.append(" = ");
                localStringBuilder.append("'");
                localStringBuilder.append(String.valueOf(paramHashMap.get(key)).replace("'", "''"));
                localStringBuilder.append("'");
            }
        }
        return localStringBuilder.toString();
    }

    /**
     * Creates each schema lazily through its public no-argument constructor and then returns the
     * cached object. The method is synchronized so the check and the put happen together.
     */
    public static synchronized TableSchema getInstance(Class<? extends TableSchema> paramClass) throws IllegalAccessException, InstantiationException {
        if (instances.get(paramClass) == null)
            instances.put(paramClass, paramClass.newInstance());
        return (TableSchema) instances.get(paramClass);
    }

    /**
     * Returns the Table annotation or null; callers treat null as having no table name and skip
     * their operation.
     */
    public static <T> Table getTableAnnotation(Class<T> paramClass) {
        Annotation localAnnotation = paramClass.getAnnotation(Table.class);
        boolean istab = localAnnotation != null;
        return istab ? (Table) localAnnotation : null;
    }

    public DbOpenHelper helper;


    // when quiet is set, failures are not reported
    public final ArrayList query(Class entityClass, String where, boolean quiet) {
        synchronized (config) {
            ArrayList results = new ArrayList();
            Table table = getTableAnnotation(entityClass);
            String tableName = table == null ? null : table.name();
            if (db == null) {
                if (db == null) {
                    try {
                        db = helper.getReadableDatabase();
                    } catch (Throwable e) {
                        if (!quiet) {
                            Logger.logError("dbs", "grd", e);
                        } else {
                            e.printStackTrace();
                        }
                    }
                }
                db = db;
            }
            if ((db != null) && (!TextUtils.isEmpty(tableName)) && (where != null)) {
                Cursor localCursor = null;
                try {
                    // All columns are selected and where is passed as raw SQL with no bound
                    // arguments, so any values in it must already be quoted, as buildWhereClause
                    // does.
                    localCursor = db.query(tableName, null, where, null, null, null, null);
                    if (localCursor != null) {
                        while (localCursor.moveToNext()) {
                            results.add(fromCursor(localCursor, entityClass, table));
                        }
                    } else {
                        db.close();
                        SQLiteDatabase localSQLiteDatabase = null;
                        db = localSQLiteDatabase;
                    }
                } catch (Throwable e) {
                    if (!quiet) Logger.logError("dbs", "sld", e);

                }
                finally {
                    if (localCursor != null) {
                        try {
                            localCursor.close();
                        } catch (Throwable closeError) {
                            if (!quiet) Logger.logError("dbs", "sld", closeError);
                        }
                    }
                    // The database is closed after every query, including successful ones, so the
                    // next call reopens it through the helper.
                    if (db != null) {
                        try {
                            db.close();
                            db = null;
                        } catch (Throwable closeError) {
                            if (!quiet) Logger.logError("dbs", "sld", closeError);
                        }
                    }
                }
            } else if (db != null) {
                db.close();
                db = null;
            }
            return (ArrayList) results;
        }
    }

    public final <T> void insert(T entity) {
        synchronized (config) {
            // Opens or reuses the writable database held in db; the returned object is the same
            // one the finally block closes.
            SQLiteDatabase localSQLiteDatabase = this.getWritableDatabase();
            if (localSQLiteDatabase == null) return;
            try {
                Table localTable = getTableAnnotation(entity.getClass());
                String str = localTable == null ? null : localTable.name();
                // A class without a table name inserts nothing, and no error is logged.
                if (!TextUtils.isEmpty(str)) {
                    ContentValues localContentValues = toContentValues(entity, localTable);
                    localSQLiteDatabase.insert(str, null, localContentValues);
                }
            } catch (Throwable e) {
                Logger.logError("dbs", "itd", e);
            } finally {
                if (db != null) {
                    db.close();
                    db = null;
                }
            }
        }
    }

    /**
     * Inserts obj when querying with where finds no row, and otherwise updates the rows matching
     * where. The nested calls take the same config monitor again, which Java's reentrant locks
     * allow. A failed query also returns an empty list, so that case leads to an insert.
     */
    public final void save(Object obj, String where) {
        synchronized (config) {
            ArrayList queryResult = query(obj.getClass(), where, false);
            int size = queryResult.size();
            if (size == 0) {
                insert(obj);
            } else {
                update(where, obj);
            }
        }
    }

    /**
     * where is raw SQL without arguments, and SQLite updates every row when it is null. Every
     * mapped column is overwritten, including fields still holding zero or null. A null entity or
     * a class without a table name returns before the database is opened.
     */
    public final <T> void update(String where, Object entity) {
        synchronized (config) {
            if (entity == null) {
                return;
            }
            Table localTable = getTableAnnotation(entity.getClass());
            String str = localTable == null ? null : localTable.name();
            if (TextUtils.isEmpty(str))
                return;
            ContentValues localContentValues = toContentValues(entity, localTable);
            SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
            if (localSQLiteDatabase == null) return;
            try {
                localSQLiteDatabase.update(str, localContentValues, where, null);
            } catch (Throwable e) {
                Logger.logError("dbs", "udd", e);
            } finally {
                if (db != null) {
                    db.close();
                    db = null;
                }
            }
        }
    }

    /**
     * Reuses db when it is open and writable; a read-only connection is closed and replaced. When
     * the helper fails, the error is logged and the current db, possibly null, is returned. This
     * method takes no lock itself, and the callers here call it while holding config.
     */
    public final SQLiteDatabase getWritableDatabase() {
        try {
            if ((db == null) || (db.isReadOnly())) {
                if (db != null) {
                    db.close();
                }
                db = helper.getWritableDatabase();
            }
        } catch (Throwable localThrowable) {
            Logger.logError("dbs", "gwd", localThrowable);
        }
        return db;
    }
}
