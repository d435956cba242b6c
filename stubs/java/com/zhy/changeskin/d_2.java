// Replacement for the AndroidChangeSkin fork (com.zhy.changeskin), which no registry here serves;
// written from the app's calls. d_2 is the shrunk name of SkinManager; both share one instance.
package com.zhy.changeskin;

public class d_2 extends SkinManager {

    d_2() {
    }

    /** getInstance() */
    public static d_2 a() {
        return (d_2) getInstance();
    }
}
