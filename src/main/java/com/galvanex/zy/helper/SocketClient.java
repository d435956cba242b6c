/*
 * Holds one app-wide Socket.IO socket behind a lazily created singleton. initSocket must run
 * before any other call, since each of them uses the socket field it sets. Channel subscription is
 * done by emitting "subscribe" or "unsubscribe" events with a {"channel": name} payload on that
 * same socket.
 */
package com.galvanex.zy.helper;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.commonutils.SPUtils;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket 单例封装：提供 connect/disconnect/emit/listen 方法。
 */

public class SocketClient {
    private static SocketClient instance;
    private Socket socket;
    public static final String LOG_TAG = "Socket.io===";
    /** The push server's address, a setting whose default is the address the app was built with */
    public static final String SOCKET_URL_KEY = "socket_url";

    private SocketClient() {}

    /**
     * The lock is taken only while no instance exists yet.
     */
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
            // The address comes from the socket_url setting, falling back to a built-in default; a
            // malformed address is logged and leaves the socket field unchanged.
            socket = IO.socket(SPUtils.getSharedStringData(SOCKET_URL_KEY, "http://ws.app-server.example:6001/"));
        } catch (URISyntaxException e) {
            LogUtils.loge(LOG_TAG + e.getMessage());
        }

    }

    /**
     * Returns true unconditionally, so every wrapper below acts on the socket directly.
     */
    private boolean isReady() {
        return true;
    }

    public void connect() {
        if (isReady()) {
            socket.connect();
        }
    }

    public void disconnect() {
        if (isReady()) {
            socket.disconnect();
        }
    }

    public void emit(String event, Object... args) {
        if (isReady()) {
            socket.emit(event, args);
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
            socket.emit("subscribe", data);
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
            socket.emit("unsubscribe", data);
        }
    }

    /**
     * 监听事件
     *
     * @param event    事件名
     * @param listener 监听器
     */
    public void addListener(String event, Emitter.Listener listener) {
        if (isReady()) {
            socket.on(event, listener);
        }
    }

    /**
     * Must be given the same listener object that was passed to addListener for this event, or
     * nothing is removed.
     */
    public void removeListener(String chatMessageCreated, Emitter.Listener listener) {
        if (isReady()) {
            socket.off(chatMessageCreated, listener);
        }
    }

    public Socket getSocket() {
        return socket;
    }
}
