/*
 * Live-stream variant of JZMediaIjk that ignores seek requests by overriding seekTo with an empty
 * body.
 */
package com.galvanex.zy.playerEngine;

import cn.jzvd.Jzvd;

public class JZMediaIjkLive extends JZMediaIjk {

    public JZMediaIjkLive(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void seekTo(long time) {
    }
}
