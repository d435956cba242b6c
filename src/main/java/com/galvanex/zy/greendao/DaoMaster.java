/*
 * Defines a two-table database schema at version 14 and opens greenDAO sessions over it. The
 * static createAllTables and dropAllTables run the table statements of ConversationItemDao and
 * MessageItemDao, and the open helpers call them when Android creates or upgrades the database
 * file. A DaoMaster wraps an open database and registers both DAO classes, and each newSession
 * call builds a DaoSession from that shared configuration map. openSession chains the whole path:
 * helper, writable database, master, session.
 */
package com.galvanex.zy.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 14): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every helper; when the file on disk records a lower version, Android runs
     * onUpgrade before the database is handed out.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ConversationItemDao.createTable(db, ifNotExists);
        MessageItemDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database tables using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ConversationItemDao.dropTable(db, ifExists);
        MessageItemDao.dropTable(db, ifExists);
    }
    
    /**
     * Shares only table creation; each subclass decides what onUpgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because a newly created file holds no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only when you are sure. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops both tables with ifExists true, so a table that is already missing does not
            // abort the upgrade, then recreates them empty; every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, and DaoSession looks both classes up there, so a DAO
        // left out here cannot be used by any session.
        registerDaoClass(ConversationItemDao.class);
        registerDaoClass(MessageItemDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means repeated loads of the same key within one session return the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Opens a session on a database whose tables are dropped on schema upgrade.
     */
    public static DaoSession openSession(Context context, String name) {
        // Each call builds a new helper and a new session; nothing is reused between calls.
        DevOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }
    
}
