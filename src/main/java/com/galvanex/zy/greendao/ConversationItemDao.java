/*
 * Maps ConversationItem objects to rows of the ims_conversation SQLite table and back, for the
 * greenDAO framework, whose AbstractDao base class drives inserts, queries and updates. The static
 * Properties list fixes each field's ordinal and column name. createTable lays the columns out in
 * that same ordinal order, the two bindValues methods write each field to statement parameter
 * ordinal plus one, and both readEntity methods read it from cursor column offset plus ordinal.
 * All four depend on that shared order, so adding or moving a field means changing Properties, the
 * CREATE statement, both binders and both readers together. readKey, getKey and
 * updateKeyAfterInsert all handle the key through the long id in column _id.
 */
package com.galvanex.zy.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvanex.zy.entity.fra0.ConversationItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ims_conversation".
*/
public class ConversationItemDao extends AbstractDao<ConversationItem, Long> {

    /**
     * The table name is also written out as a literal in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "ims_conversation";

    /**
     * Properties of entity ConversationItem.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the property name, whether it is the
         * primary key, and the column name. Only id is the key, and it is stored in column _id.
         * Query conditions refer to these constants, and each ordinal must equal that column's
         * position in createTable.
         */
        public final static  Property id = new Property(0, long.class, "id", true, "_id");
        public final static  Property sid = new Property(1, int.class, "sid", false, "SID");
        public final static  Property uid = new Property(2, int.class, "uid", false, "UID");
        public final static  Property ctime = new Property(3, int.class, "ctime", false, "CTIME");
        public final static  Property utime = new Property(4, int.class, "utime", false, "UTIME");
        public final static  Property state = new Property(5, int.class, "state", false, "STATE");
        public final static  Property type = new Property(6, int.class, "type", false, "TYPE");
        public final static  Property cardId = new Property(7, int.class, "card_id", false, "CARD_ID");
        public final static  Property singleId = new Property(8, int.class, "single_id", false, "SINGLE_ID");
        public final static  Property groupId = new Property(9, int.class, "group_id", false, "GROUP_ID");
        public final static  Property roomId = new Property(10, int.class, "room_id", false, "ROOM_ID");
        public final static  Property officialId = new Property(11, int.class, "official_id", false, "OFFICIAL_ID");
        /**
         * String fields like this one map to TEXT columns that allow NULL, while the int and long
         * fields map to INTEGER columns declared NOT NULL.
         */
        public final static  Property nickname = new Property(12, String.class, "nickname", false, "NICKNAME");
        public final static  Property isSticky = new Property(13, int.class, "is_sticky", false, "IS_STICKY");
        public final static  Property isMute = new Property(14, int.class, "is_mute", false, "IS_MUTE");
        /**
         * Apart from id, last_time is the only long-typed field, so it is the only other one read
         * with getLong rather than getInt.
         */
        public final static  Property lastTime = new Property(15, long.class, "last_time", false, "LAST_TIME");
        public final static  Property lastShowTimeTimestamp = new Property(16, int.class, "lastShowTimeTimestamp", false, "LAST_SHOW_TIME_TIMESTAMP");
        public final static  Property latestMsgId = new Property(17, int.class, "latest_msg_id", false, "LATEST_MSG_ID");
        public final static  Property unreadCount = new Property(18, int.class, "unread_count", false, "UNREAD_COUNT");
        public final static  Property notice = new Property(19, String.class, "notice", false, "NOTICE");
        public final static  Property memberUid = new Property(20, String.class, "member_uid", false, "MEMBER_UID");
        public final static  Property memberName = new Property(21, String.class, "member_name", false, "MEMBER_NAME");
        public final static  Property memberAvatar = new Property(22, String.class, "member_avatar", false, "MEMBER_AVATAR");
        public final static  Property memberCount = new Property(23, int.class, "member_count", false, "MEMBER_COUNT");
        public final static  Property messageContent = new Property(24, String.class, "message_content", false, "MESSAGE_CONTENT");
        public final static  Property cover = new Property(25, String.class, "cover", false, "COVER");
        public final static  Property name = new Property(26, String.class, "name", false, "NAME");
        public final static  Property userAvatar = new Property(27, String.class, "user_avatar", false, "USER_AVATAR");
        public final static  Property userNickname = new Property(28, String.class, "user_nickname", false, "USER_NICKNAME");
        public final static  Property userCardname = new Property(29, String.class, "user_cardname", false, "USER_CARDNAME");
        public final static  Property code = new Property(30, String.class, "code", false, "CODE");
        /**
         * There is no BOOLEAN column type here; isAtMe is kept in an INTEGER column as 1 or 0, as
         * the binders and readers show.
         */
        public final static  Property isAtMe = new Property(31, boolean.class, "isAtMe", false, "IS_AT_ME");
    }


    /**
     * Builds the DAO from a config alone, without a session.
     */
    public ConversationItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the config.
     */
    public ConversationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in the ordinal order of Properties: _id is column 0 and IS_AT_ME is
        // column 31, matching the cursor indices in readEntity. The primitive fields are NOT NULL,
        // so an insert by other SQL that leaves one of them out is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ims_conversation\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SID\" INTEGER NOT NULL ," + // 1: sid
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"CTIME\" INTEGER NOT NULL ," + // 3: ctime
                "\"UTIME\" INTEGER NOT NULL ," + // 4: utime
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"CARD_ID\" INTEGER NOT NULL ," + // 7: card_id
                "\"SINGLE_ID\" INTEGER NOT NULL ," + // 8: single_id
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 9: group_id
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 10: room_id
                "\"OFFICIAL_ID\" INTEGER NOT NULL ," + // 11: official_id
                "\"NICKNAME\" TEXT," + // 12: nickname
                "\"IS_STICKY\" INTEGER NOT NULL ," + // 13: is_sticky
                "\"IS_MUTE\" INTEGER NOT NULL ," + // 14: is_mute
                "\"LAST_TIME\" INTEGER NOT NULL ," + // 15: last_time
                "\"LAST_SHOW_TIME_TIMESTAMP\" INTEGER NOT NULL ," + // 16: lastShowTimeTimestamp
                "\"LATEST_MSG_ID\" INTEGER NOT NULL ," + // 17: latest_msg_id
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 18: unread_count
                "\"NOTICE\" TEXT," + // 19: notice
                "\"MEMBER_UID\" TEXT," + // 20: member_uid
                "\"MEMBER_NAME\" TEXT," + // 21: member_name
                "\"MEMBER_AVATAR\" TEXT," + // 22: member_avatar
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 23: member_count
                "\"MESSAGE_CONTENT\" TEXT," + // 24: message_content
                "\"COVER\" TEXT," + // 25: cover
                "\"NAME\" TEXT," + // 26: name
                "\"USER_AVATAR\" TEXT," + // 27: user_avatar
                "\"USER_NICKNAME\" TEXT," + // 28: user_nickname
                "\"USER_CARDNAME\" TEXT," + // 29: user_cardname
                "\"CODE\" TEXT," + // 30: code
                "\"IS_AT_ME\" INTEGER NOT NULL );"); // 31: isAtMe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL fail; when it
        // is true, the call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ims_conversation\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationItem entity) {
        // A statement may be reused for several entities, so it is cleared first. A null string
        // below is skipped rather than bound, and only this cleared state leaves that parameter
        // NULL instead of holding the previous entity's value.
        stmt.clearBindings();
 
        // Each parameter index is the ordinal plus one because SQLite parameters count from 1. For
        // example, id (ordinal 0) goes to parameter 1 and sid (ordinal 1) goes to parameter 2.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSid());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getCtime());
        stmt.bindLong(5, entity.getUtime());
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getCard_id());
        stmt.bindLong(9, entity.getSingle_id());
        stmt.bindLong(10, entity.getGroup_id());
        stmt.bindLong(11, entity.getRoom_id());
        stmt.bindLong(12, entity.getOfficial_id());
 
        // Every nullable String follows this pattern: it is bound only when non-null. Otherwise
        // the cleared parameter stores NULL, which readEntity turns back into null.
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(13, nickname);
        }
        stmt.bindLong(14, entity.getIs_sticky());
        stmt.bindLong(15, entity.getIs_mute());
        stmt.bindLong(16, entity.getLast_time());
        stmt.bindLong(17, entity.getLastShowTimeTimestamp());
        stmt.bindLong(18, entity.getLatest_msg_id());
        stmt.bindLong(19, entity.getUnread_count());
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(20, notice);
        }
 
        String member_uid = entity.getMember_uid();
        if (member_uid != null) {
            stmt.bindString(21, member_uid);
        }
 
        String member_name = entity.getMember_name();
        if (member_name != null) {
            stmt.bindString(22, member_name);
        }
 
        String member_avatar = entity.getMember_avatar();
        if (member_avatar != null) {
            stmt.bindString(23, member_avatar);
        }
        // member_count has ordinal 23 and sits between the string fields, so it is bound at 24
        // here and read at offset+23. That consistent offset of one is what keeps the binder and
        // the reader in step.
        stmt.bindLong(24, entity.getMember_count());
 
        String message_content = entity.getMessage_content();
        if (message_content != null) {
            stmt.bindString(25, message_content);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(26, cover);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(27, name);
        }
 
        String user_avatar = entity.getUser_avatar();
        if (user_avatar != null) {
            stmt.bindString(28, user_avatar);
        }
 
        String user_nickname = entity.getUser_nickname();
        if (user_nickname != null) {
            stmt.bindString(29, user_nickname);
        }
 
        String user_cardname = entity.getUser_cardname();
        if (user_cardname != null) {
            stmt.bindString(30, user_cardname);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(31, code);
        }
        // true is bound as 1 and false as 0, which fits the INTEGER column IS_AT_ME.
        stmt.bindLong(32, entity.getIsAtMe() ? 1L: 0L);
    }

    /** Binds the entity's values to the SQLite statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationItem entity) {
        // Makes the same bindings as the DatabaseStatement version above, for callers that hold a
        // raw Android SQLiteStatement. The two bodies must be edited together, or rows would be
        // written differently depending on which path binds them.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSid());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getCtime());
        stmt.bindLong(5, entity.getUtime());
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getCard_id());
        stmt.bindLong(9, entity.getSingle_id());
        stmt.bindLong(10, entity.getGroup_id());
        stmt.bindLong(11, entity.getRoom_id());
        stmt.bindLong(12, entity.getOfficial_id());
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(13, nickname);
        }
        stmt.bindLong(14, entity.getIs_sticky());
        stmt.bindLong(15, entity.getIs_mute());
        stmt.bindLong(16, entity.getLast_time());
        stmt.bindLong(17, entity.getLastShowTimeTimestamp());
        stmt.bindLong(18, entity.getLatest_msg_id());
        stmt.bindLong(19, entity.getUnread_count());
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(20, notice);
        }
 
        String member_uid = entity.getMember_uid();
        if (member_uid != null) {
            stmt.bindString(21, member_uid);
        }
 
        String member_name = entity.getMember_name();
        if (member_name != null) {
            stmt.bindString(22, member_name);
        }
 
        String member_avatar = entity.getMember_avatar();
        if (member_avatar != null) {
            stmt.bindString(23, member_avatar);
        }
        stmt.bindLong(24, entity.getMember_count());
 
        String message_content = entity.getMessage_content();
        if (message_content != null) {
            stmt.bindString(25, message_content);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(26, cover);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(27, name);
        }
 
        String user_avatar = entity.getUser_avatar();
        if (user_avatar != null) {
            stmt.bindString(28, user_avatar);
        }
 
        String user_nickname = entity.getUser_nickname();
        if (user_nickname != null) {
            stmt.bindString(29, user_nickname);
        }
 
        String user_cardname = entity.getUser_cardname();
        if (user_cardname != null) {
            stmt.bindString(30, user_cardname);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(31, code);
        }
        stmt.bindLong(32, entity.getIsAtMe() ? 1L: 0L);
    }

    /** Reads the primary key from the cursor. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, and the key is the first
        // of those columns, _id.
        return cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public ConversationItem readEntity(Cursor cursor, int offset) {
        // The arguments follow column order, which must also be the parameter order of the
        // ConversationItem constructor; for example, with offset 0, cover is read from column 25.
        // Each String column is checked with isNull first so that a NULL comes back as null,
        // primitive columns are read directly, and IS_AT_ME gives true for any nonzero value, not
        // only 1.
        ConversationItem entity = new ConversationItem( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sid
            cursor.getInt(offset + 2), // uid
            cursor.getInt(offset + 3), // ctime
            cursor.getInt(offset + 4), // utime
            cursor.getInt(offset + 5), // state
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // card_id
            cursor.getInt(offset + 8), // single_id
            cursor.getInt(offset + 9), // group_id
            cursor.getInt(offset + 10), // room_id
            cursor.getInt(offset + 11), // official_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nickname
            cursor.getInt(offset + 13), // is_sticky
            cursor.getInt(offset + 14), // is_mute
            cursor.getLong(offset + 15), // last_time
            cursor.getInt(offset + 16), // lastShowTimeTimestamp
            cursor.getInt(offset + 17), // latest_msg_id
            cursor.getInt(offset + 18), // unread_count
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // notice
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // member_uid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // member_name
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // member_avatar
            cursor.getInt(offset + 23), // member_count
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // message_content
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // cover
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // name
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // user_avatar
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // user_nickname
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // user_cardname
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // code
            cursor.getShort(offset + 31) != 0 // isAtMe
        );
        return entity;
    }
     
    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, ConversationItem entity, int offset) {
        // Fills the given entity from the row in place instead of creating a new object. It uses
        // the same column indices as the constructor-based reader above, so the two must change
        // together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSid(cursor.getInt(offset + 1));
        entity.setUid(cursor.getInt(offset + 2));
        entity.setCtime(cursor.getInt(offset + 3));
        entity.setUtime(cursor.getInt(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setCard_id(cursor.getInt(offset + 7));
        entity.setSingle_id(cursor.getInt(offset + 8));
        entity.setGroup_id(cursor.getInt(offset + 9));
        entity.setRoom_id(cursor.getInt(offset + 10));
        entity.setOfficial_id(cursor.getInt(offset + 11));
        // Strings use the same isNull check as the constructor path, so a NULL column sets the
        // field to null rather than to an empty string.
        entity.setNickname(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIs_sticky(cursor.getInt(offset + 13));
        entity.setIs_mute(cursor.getInt(offset + 14));
        entity.setLast_time(cursor.getLong(offset + 15));
        entity.setLastShowTimeTimestamp(cursor.getInt(offset + 16));
        entity.setLatest_msg_id(cursor.getInt(offset + 17));
        entity.setUnread_count(cursor.getInt(offset + 18));
        entity.setNotice(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMember_uid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMember_name(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMember_avatar(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMember_count(cursor.getInt(offset + 23));
        entity.setMessage_content(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCover(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUser_avatar(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUser_nickname(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUser_cardname(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Reads the column with getShort and tests it against 0: a stored 1 reads as true and a
        // stored 0 as false.
        entity.setIsAtMe(cursor.getShort(offset + 31) != 0);
     }
    
    /** Stores the row id as the entity's key after an insert. */
    @Override
    protected final Long updateKeyAfterInsert(ConversationItem entity, long rowId) {
        // After an insert, the database row id becomes the entity's id, so the object in memory
        // matches the stored _id; the same value is returned as the boxed key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(ConversationItem entity) {
        // The id property is declared long.class, so a non-null entity always gives a boxed key
        // value; only a null entity gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException. A primitive long id has no null state that
     * could tell a keyed entity from one without a key.
     */
    @Override
    public boolean hasKey(ConversationItem entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** Entities of this DAO can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations on ConversationItem entities.
        return true;
    }
    
}
