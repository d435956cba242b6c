package com.galvanex.zy.helper;

import c.a.b.L;

import com.ma32767.common.commonutils.LogUtils;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket 单例封装：提供 connect/disconnect/emit/listen 方法。
 */

public class SocketClient {
    private static SocketClient instance;
    private L socket;
    public static final String LOG_TAG = "Socket.io===";

    private SocketClient() {}

    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }

    public void initSocket() {
        try {
            socket = c.a.b.b_2.a("http://ws.app-server.example:6001/");
        } catch (URISyntaxException e) {
            LogUtils.loge(LOG_TAG + e.getMessage());
        }

    }

    private boolean isReady() {
        return true;
    }

    public void connect() {
        if (isReady()) {
            socket.f();
        }
    }

    public void disconnect() {
        if (isReady()) {
            socket.d();
        }
    }

    public void emit(String event, Object... args) {
        if (isReady()) {
            socket.a(event, args);
        }
    }


    /**
     * 订阅频道消息
     *
     * @param channel 频道名
     */
    public void subscribe(String channel) {
        if (isReady()) {
            JSONObject data = new JSONObject();
            try {
                data.put("channel", channel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.a("subscribe", data);
        }
    }

    /**
     * 取消订阅频道
     *
     * @param rectsRoomChannel 频道名
     */
    public void unsubscribe(String rectsRoomChannel) {
        if (isReady()) {
            JSONObject data = new JSONObject();
            try {
                data.put("channel", rectsRoomChannel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.a("unsubscribe", data);
        }
    }

    /**
     * 监听事件
     *
     * @param event    事件名
     * @param listener 监听器
     */
    public void addListener(String event, c.a.c.a_2.Listener listener) {
        if (isReady()) {
            socket.b(event, listener);
        }
    }

    public void removeListener(String chatMessageCreated, c.a.c.a_2.Listener listener) {
        if (isReady()) {
            socket.a(chatMessageCreated, listener);
        }
    }

    public L getSocket() {
        return socket;
    }
}
