package com.galvanex.zy.entity.fra0;

/**
 * Base of list items that can hold a voice clip: keeps whether the clip is playing now, so a
 * recycled row can show the right state and VoiceView can stop it from the adapter. The flag is
 * view state only and is not stored or sent.
 */
public class BaseVoiceItem {

    /**
     * transient, so JSON libraries that skip transient fields leave it out. MessageItem's Parcel
     * code does not write it either, so a copy starts at false.
     */
    private transient boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
