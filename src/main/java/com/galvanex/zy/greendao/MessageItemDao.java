/*
 * Maps MessageItem objects to rows of the ims_chat_message table and back for greenDAO. Properties
 * fixes each field's position, which is its column index when reading a cursor and, plus one, its
 * parameter index when binding a statement. The two bindValues methods write an entity into a
 * prepared statement, the readEntity methods build or refill an entity from a cursor row, and
 * updateKeyAfterInsert copies the row id back after an insert. createTable and dropTable hold the
 * statements DaoMaster runs, so the column order in the table, in Properties, in binding and in
 * reading must stay identical.
 */
package com.galvanex.zy.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvanex.zy.entity.fra0.MessageItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageItemDao extends AbstractDao<MessageItem, Long> {

    /**
     * createTable and dropTable spell the table name out literally, so changing this constant
     * alone leaves them on the old name.
     */
    public static final String TABLENAME = "ims_chat_message";

    /**
     * Each Property gives its ordinal, Java type, field name, whether it is the primary key and
     * the column name; only Id is the key, mapped to the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Sid = new Property(1, int.class, "sid", false, "SID");
        public final static Property Uid = new Property(2, int.class, "uid", false, "UID");
        public final static Property Ctime = new Property(3, int.class, "ctime", false, "CTIME");
        public final static Property Utime = new Property(4, int.class, "utime", false, "UTIME");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Chat_code = new Property(7, String.class, "chat_code", false, "CHAT_CODE");
        public final static Property Chat_id = new Property(8, int.class, "chat_id", false, "CHAT_ID");
        public final static Property Card_id = new Property(9, int.class, "card_id", false, "CARD_ID");
        public final static Property Single_id = new Property(10, int.class, "single_id", false, "SINGLE_ID");
        public final static Property Group_id = new Property(11, int.class, "group_id", false, "GROUP_ID");
        public final static Property Room_id = new Property(12, int.class, "room_id", false, "ROOM_ID");
        public final static Property Official_id = new Property(13, int.class, "official_id", false, "OFFICIAL_ID");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property Url = new Property(15, String.class, "url", false, "URL");
        public final static Property Duration = new Property(16, int.class, "duration", false, "DURATION");
        public final static Property Longitude = new Property(17, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(18, String.class, "latitude", false, "LATITUDE");
        public final static Property Address = new Property(19, String.class, "address", false, "ADDRESS");
        public final static Property Lang = new Property(20, String.class, "lang", false, "LANG");
        public final static Property Avatar = new Property(21, String.class, "avatar", false, "AVATAR");
        public final static Property Nickname = new Property(22, String.class, "nickname", false, "NICKNAME");
        public final static Property Pics = new Property(23, String.class, "pics", false, "PICS");
        public final static Property File_name = new Property(24, String.class, "file_name", false, "FILE_NAME");
        public final static Property File_size = new Property(25, String.class, "file_size", false, "FILE_SIZE");
        public final static Property File_url = new Property(26, String.class, "file_url", false, "FILE_URL");
        public final static Property At_tcid = new Property(27, String.class, "at_tcid", false, "AT_TCID");
        /**
         * Stored as INTEGER 1 or 0, since SQLite has no boolean column type.
         */
        public final static Property IsShowTime = new Property(28, boolean.class, "isShowTime", false, "IS_SHOW_TIME");
        /**
         * The column carries a UNIQUE constraint in createTable.
         */
        public final static Property Uuid = new Property(29, String.class, "uuid", false, "UUID");
    }

    public MessageItemDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this form, passing its cloned config so the DAO works against that session's
     * identity scope.
     */
    public MessageItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement statement, MessageItem entity) {
        // The statement is reused for entity after entity; clearing first resets every parameter
        // to NULL, so a string field skipped below because it is null is stored as NULL rather
        // than keeping the previous entity's value.
        statement.clearBindings();
 
        // Parameter index is the property ordinal plus one: id at ordinal 0 binds to 1, uuid at
        // ordinal 29 binds to 30. Primitive fields are bound unconditionally because they cannot
        // be null, so an unset int is written as 0.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getUid());
        statement.bindLong(4, entity.getCtime());
        statement.bindLong(5, entity.getUtime());
        statement.bindLong(6, entity.getState());
 
        // String fields are bound only when non-null; a null leaves the NULL set by clearBindings,
        // which the nullable TEXT columns accept.
        String type = entity.getType();
        if (type != null) {
            statement.bindString(7, type);
        }
 
        String chat_code = entity.getChat_code();
        if (chat_code != null) {
            statement.bindString(8, chat_code);
        }
        statement.bindLong(9, entity.getChat_id());
        statement.bindLong(10, entity.getCard_id());
        statement.bindLong(11, entity.getSingle_id());
        statement.bindLong(12, entity.getGroup_id());
        statement.bindLong(13, entity.getRoom_id());
        statement.bindLong(14, entity.getOfficial_id());
 
        String content = entity.getContent();
        if (content != null) {
            statement.bindString(15, content);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            statement.bindString(16, url);
        }
        statement.bindLong(17, entity.getDuration());
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            statement.bindString(18, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            statement.bindString(19, latitude);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            statement.bindString(20, address);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            statement.bindString(21, lang);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            statement.bindString(22, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            statement.bindString(23, nickname);
        }
 
        String pics = entity.getPics();
        if (pics != null) {
            statement.bindString(24, pics);
        }
 
        String file_name = entity.getFile_name();
        if (file_name != null) {
            statement.bindString(25, file_name);
        }
 
        String file_size = entity.getFile_size();
        if (file_size != null) {
            statement.bindString(26, file_size);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            statement.bindString(27, file_url);
        }
 
        String at_tcid = entity.getAt_tcid();
        if (at_tcid != null) {
            statement.bindString(28, at_tcid);
        }
        // true is written as 1 and false as 0; readEntity maps any non-zero value back to true.
        statement.bindLong(29, entity.getIsShowTime() ? 1L : 0L);
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            statement.bindString(30, uuid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageItem entity) {
        // Same layout as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must be changed together, or inserts through the two statement types would write
        // different columns.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSid());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getCtime());
        stmt.bindLong(5, entity.getUtime());
        stmt.bindLong(6, entity.getState());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String chat_code = entity.getChat_code();
        if (chat_code != null) {
            stmt.bindString(8, chat_code);
        }
        stmt.bindLong(9, entity.getChat_id());
        stmt.bindLong(10, entity.getCard_id());
        stmt.bindLong(11, entity.getSingle_id());
        stmt.bindLong(12, entity.getGroup_id());
        stmt.bindLong(13, entity.getRoom_id());
        stmt.bindLong(14, entity.getOfficial_id());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(16, url);
        }
        stmt.bindLong(17, entity.getDuration());
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(18, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(19, latitude);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(20, address);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(21, lang);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(22, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(23, nickname);
        }
 
        String pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(24, pics);
        }
 
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(25, file_name);
        }
 
        String file_size = entity.getFile_size();
        if (file_size != null) {
            stmt.bindString(26, file_size);
        }
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(27, file_url);
        }
 
        String at_tcid = entity.getAt_tcid();
        if (at_tcid != null) {
            stmt.bindString(28, at_tcid);
        }
        stmt.bindLong(29, entity.getIsShowTime() ? 1L : 0L);
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(30, uuid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column; offset is where this entity's columns begin in the
        // cursor row, 0 for a plain query on this table.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public MessageItem readEntity(Cursor cursor, int offset) {
        // Reads the columns in Properties order starting at offset: with offset 0 uuid is column
        // 29, and with offset 10, as when ten other columns precede this entity in a joined row,
        // uuid is column 39. TEXT columns are checked with isNull first so SQL NULL becomes a Java
        // null instead of going through getString.
        MessageItem entity = new MessageItem( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sid
            cursor.getInt(offset + 2), // uid
            cursor.getInt(offset + 3), // ctime
            cursor.getInt(offset + 4), // utime
            cursor.getInt(offset + 5), // state
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chat_code
            cursor.getInt(offset + 8), // chat_id
            cursor.getInt(offset + 9), // card_id
            cursor.getInt(offset + 10), // single_id
            cursor.getInt(offset + 11), // group_id
            cursor.getInt(offset + 12), // room_id
            cursor.getInt(offset + 13), // official_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // url
            cursor.getInt(offset + 16), // duration
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // longitude
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // latitude
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // address
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lang
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // avatar
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // nickname
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pics
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // file_name
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // file_size
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // file_url
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // at_tcid
            cursor.getShort(offset + 28) != 0, // isShowTime
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // uuid
        );
        // The object is new on every call; caching by key is handled by the identity scope, not
        // here.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageItem entity, int offset) {
        // Overwrites every field of an existing object in place, including its id, using the same
        // column layout as the constructor path, so a held object can be refilled rather than
        // replaced.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSid(cursor.getInt(offset + 1));
        entity.setUid(cursor.getInt(offset + 2));
        entity.setCtime(cursor.getInt(offset + 3));
        entity.setUtime(cursor.getInt(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChat_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChat_id(cursor.getInt(offset + 8));
        entity.setCard_id(cursor.getInt(offset + 9));
        entity.setSingle_id(cursor.getInt(offset + 10));
        entity.setGroup_id(cursor.getInt(offset + 11));
        entity.setRoom_id(cursor.getInt(offset + 12));
        entity.setOfficial_id(cursor.getInt(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDuration(cursor.getInt(offset + 16));
        entity.setLongitude(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLatitude(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLang(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAvatar(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNickname(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPics(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFile_name(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFile_size(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFile_url(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAt_tcid(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Any non-zero stored value reads as true, for example 1 or 2, and only 0 reads as false.
        entity.setIsShowTime(cursor.getShort(offset + 28) != 0);
        entity.setUuid(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
    }
     
    @Override
    protected final Long updateKeyAfterInsert(MessageItem entity, long rowId) {
        // Copies the row id SQLite reports for the insert into the entity and returns it as the
        // key: rowId 42 sets id 42 and yields 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageItem entity) {
        // A null entity yields a null key instead of throwing; otherwise the primitive id is boxed
        // to Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh on this entity type.
        return true;
    }

    @Override
    public boolean hasKey(MessageItem entity) {
        // Throws for every entity passed in, whatever its id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is present; with false, running it on an existing table raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields map to INTEGER NOT NULL and String fields to nullable TEXT, matching
        // how bindValues binds them. UUID is UNIQUE: inserting a second row with the same non-null
        // uuid fails with a constraint error, while SQLite lets any number of rows hold NULL
        // there.
        db.execSQL("CREATE TABLE " + constraint + "\"ims_chat_message\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SID\" INTEGER NOT NULL ," + // 1: sid
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"CTIME\" INTEGER NOT NULL ," + // 3: ctime
                "\"UTIME\" INTEGER NOT NULL ," + // 4: utime
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"TYPE\" TEXT," + // 6: type
                "\"CHAT_CODE\" TEXT," + // 7: chat_code
                "\"CHAT_ID\" INTEGER NOT NULL ," + // 8: chat_id
                "\"CARD_ID\" INTEGER NOT NULL ," + // 9: card_id
                "\"SINGLE_ID\" INTEGER NOT NULL ," + // 10: single_id
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 11: group_id
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 12: room_id
                "\"OFFICIAL_ID\" INTEGER NOT NULL ," + // 13: official_id
                "\"CONTENT\" TEXT," + // 14: content
                "\"URL\" TEXT," + // 15: url
                "\"DURATION\" INTEGER NOT NULL ," + // 16: duration
                "\"LONGITUDE\" TEXT," + // 17: longitude
                "\"LATITUDE\" TEXT," + // 18: latitude
                "\"ADDRESS\" TEXT," + // 19: address
                "\"LANG\" TEXT," + // 20: lang
                "\"AVATAR\" TEXT," + // 21: avatar
                "\"NICKNAME\" TEXT," + // 22: nickname
                "\"PICS\" TEXT," + // 23: pics
                "\"FILE_NAME\" TEXT," + // 24: file_name
                "\"FILE_SIZE\" TEXT," + // 25: file_size
                "\"FILE_URL\" TEXT," + // 26: file_url
                "\"AT_TCID\" TEXT," + // 27: at_tcid
                "\"IS_SHOW_TIME\" INTEGER NOT NULL ," + // 28: isShowTime
                "\"UUID\" TEXT UNIQUE );"); // 29: uuid
    }
    
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error; DevOpenHelper
        // passes true through dropAllTables.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ims_chat_message\"";
        db.execSQL(sql);
    }
    
}
