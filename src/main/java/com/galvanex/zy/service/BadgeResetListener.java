/*
 * Resets ShortcutBadger's cached launcher badger when its Rx event fires, so the library picks a
 * badger afresh on its next use.
 */
package com.galvanex.zy.service;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import rx.functions.Action1;
import me.leolin.shortcutbadger.ShortcutBadger;

class BadgeResetListener implements Action1<Void> {
    final NotificationAndBadgeService service;

    BadgeResetListener(NotificationAndBadgeService service) {
        this.service = service;
    }

    @Override
    public void call(Void data) {
        try {
            // 通过反射清空 ShortcutBadger 缓存的 Badger 实例
            Constructor<ShortcutBadger> declaredConstructor = ShortcutBadger.class.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            ShortcutBadger badger = declaredConstructor.newInstance();
            Field sShortcutBadger = badger.getClass().getDeclaredField("sShortcutBadger");
            sShortcutBadger.setAccessible(true);
            sShortcutBadger.set(badger, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
