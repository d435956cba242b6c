/*
 * Runs the app-wide setup once per process in onCreate, after the base class. The order is
 * language, launcher icon id, database session and then the socket client. getDaoSession returns
 * the static session field, which stays null until onCreate has run.
 */
package com.galvanex.zy.app;

import com.galvanex.zy.greendao.DaoMaster;
import com.galvanex.zy.greendao.DaoSession;
import com.galvanex.zy.helper.SocketClient;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.ChangeLogoUtil;
import com.ma32767.common.commonutils.MultiLanguageUtil;

/**
 * 应用的 Application：语言、桌面图标、本地数据库（会话与聊天记录）、socket
 */
public class AppApplication extends BaseApplication {

    /**
     * 本地数据库名，表为 ims_conversation 与 ims_chat_message
     */
    private static final String DB_NAME = "ims.db";

    /**
     * Set only in initDatabase; every caller of getDaoSession shares this one session.
     */
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // 读取保存的语言并应用，同时得到请求参数 lang（zhCN / enUS）
        MultiLanguageUtil.initCurrent(this);
        // 当前桌面图标
        ChangeLogoUtil.initLogoId();
        initDatabase();
        // 创建 socket，连接与断开由主界面负责
        SocketClient.getInstance().initSocket();
    }

    private void initDatabase() {
        // 升级数据库版本时删表重建（DevOpenHelper），本地保存的会话与消息随之清空
        daoSession = DaoMaster.openSession(this, DB_NAME);
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
