// Replacement for the FlycoTabLayout fork (com.flyco.tablayout), which no registry here serves;
// written from the app's calls (MainActivity0/1 and their TabEntity).
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its two icon resources. */
public interface CustomTabEntity {

    String getTabTitle();

    /** Icon shown while the tab is selected. */
    int getTabSelectedIcon();

    /** Icon shown while the tab is not selected. */
    int getTabUnselectedIcon();
}
