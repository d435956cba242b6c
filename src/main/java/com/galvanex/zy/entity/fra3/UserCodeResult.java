package com.galvanex.zy.entity.fra3;

/**
 * Answer of api/qrcode/avatar, for a card (my QR code) or a group (group QR code).
 */
public class UserCodeResult {

    /**
     * Address of the QR code picture itself, not of a user's avatar, despite the key.
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
