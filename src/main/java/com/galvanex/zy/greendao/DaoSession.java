/*
 * Builds the per-session DAOs for conversation and message entities from the configuration that
 * DaoMaster registered. Each DAO config is cloned and given its own identity scope of the
 * requested type, the DAOs are created on those clones, and each DAO is registered against its
 * entity class so that session-level operations can find it. clearIdentityScopes empties both
 * caches together.
 */
package com.galvanex.zy.greendao;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.MessageItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversationItemDaoConfig;
    private final DaoConfig messageItemDaoConfig;

    private final ConversationItemDao conversationItemDao;
    private final MessageItemDao messageItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. If the class was never registered, get returns null and the clone call throws.
        conversationItemDaoConfig = daoConfigMap.get(ConversationItemDao.class).clone();
        conversationItemDaoConfig.initIdentityScope(type);

        messageItemDaoConfig = daoConfigMap.get(MessageItemDao.class).clone();
        messageItemDaoConfig.initIdentityScope(type);

        // The DAOs must be created after their configs have an identity scope, since they are
        // built on those configs.
        conversationItemDao = new ConversationItemDao(conversationItemDaoConfig, this);
        messageItemDao = new MessageItemDao(messageItemDaoConfig, this);

        registerDao(ConversationItem.class, conversationItemDao);
        registerDao(MessageItem.class, messageItemDao);
    }
    
    /**
     * Discards cached entities in both scopes, so later loads build objects from the stored rows
     * instead of returning ones held by the scope.
     */
    public void clearIdentityScopes() {
        conversationItemDaoConfig.clearIdentityScope();
        messageItemDaoConfig.clearIdentityScope();
    }

    public ConversationItemDao getConversationItemDao() {
        return conversationItemDao;
    }

    public MessageItemDao getMessageItemDao() {
        return messageItemDao;
    }

}
