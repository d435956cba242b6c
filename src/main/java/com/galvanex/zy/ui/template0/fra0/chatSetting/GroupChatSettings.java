package com.galvanex.zy.ui.template0.fra0.chatSetting;

/**
 * The group's sticky and do-not-disturb flags as last read from the server (is_sticky, is_mute;
 * 0 or 1); the settings screen shows them on its switches.
 */
class GroupChatSettings {
    /**
     * Sticky flag from is_sticky, 0 or 1.
     */
    int top;
    /**
     * Mute flag from is_mute, with the same 0 or 1 range as top.
     */
    int dnd;
}
