/*
 * Describes one drawer menu entry: an int resource id, a title, an id that defaults to -1, a
 * current flag and a click listener that receives the entry itself. The title and the listener are
 * fixed at construction, while the current flag, the id and the resource id have setters.
 */
package com.garnovex.ui.drawer.model;

public class MenuModel {

    public interface OnMenuClickListener {
        void onMenuClick(MenuModel mdl);
    }

    private int resId;
    private String title;
    private int menuId;
    /**
     * Starts false; only setIsCurrent changes it.
     */
    private boolean isCurrent = false;
    private OnMenuClickListener onMenuClickListener;

    public MenuModel(int resId, String title, int menuId, OnMenuClickListener onMenuClickListener) {
        this.resId = resId;
        this.title = title;
        this.onMenuClickListener = onMenuClickListener;
        this.menuId = menuId;
    }

    /**
     * Delegates with menuId -1, the same default that DrawerMenuBlockModel uses for its own id.
     */
    public MenuModel(int resId, String title, OnMenuClickListener onMenuClickListener) {
        this(resId, title, -1, onMenuClickListener);
    }

    public OnMenuClickListener getOnMenuClickListener() {
        return onMenuClickListener;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(boolean current) {
        isCurrent = current;
    }

    /**
     * menuId and the listener are left out of the output.
     */
    @Override
    public String toString() {
        return "MenuModel{" +
                "resId=" + resId +
                ", title='" + title + '\'' +
                ", isCurrent=" + isCurrent +
                '}';
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuResId(int resId) {
        this.resId = resId;
    }
}
