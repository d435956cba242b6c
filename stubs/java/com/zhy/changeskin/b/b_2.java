// Replacement for the AndroidChangeSkin fork (com.zhy.changeskin), which no registry here serves;
// written from the app's calls (SkinManagerOnline). b_2 is the name the app calls it by.
package com.zhy.changeskin.b;

/** Told how applying a skin package goes. */
public interface b_2 {

    void onStart();

    void onError(Exception e);

    void onComplete();
}
