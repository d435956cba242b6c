package com.galvanex.zy.entity.common;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One bottom tab of the main screen: its title and the icon resources for the selected and the
 * unselected state.
 */
public class TabEntity implements CustomTabEntity {

    /**
     * Icons are drawable resource ids. The tab layout reads them through the CustomTabEntity
     * getters below.
     */
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * The selected icon comes before the unselected one. Both are ints, so swapping them compiles
     * and shows each state with the other's icon.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
