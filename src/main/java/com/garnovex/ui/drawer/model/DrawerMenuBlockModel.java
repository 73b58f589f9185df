/*
 * Holds the state for one block of drawer menu entries: an optional title row, the grid column
 * count, the entry list, hidden entry ids and the callbacks for the block. It holds no logic
 * beyond storing values. The two nested interfaces define what a consumer is called with: a tap on
 * the block, and add, remove and more edit events. The constructor used decides the title and edit
 * defaults, since enableLongClickEdit has no setter.
 */
package com.garnovex.ui.drawer.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DrawerMenuBlockModel {

    /**
     * The callback receives the whole block, so one listener can serve several blocks and tell
     * them apart by the argument.
     */
    public interface OnMenuBlockClickListener {
        void onMenuBlockClick(DrawerMenuBlockModel block);
    }

    /**
     * Add and remove pass both the block and the affected entry; onMoreClick passes nothing.
     */
    public interface OnMenuEditEventListener {
        void onAddClick(DrawerMenuBlockModel drawerBlock, MenuModel mdl);

        void onRemoveClick(DrawerMenuBlockModel drawerBlock, MenuModel mdl);

        void onMoreClick();
    }

    /**
     * Stays -1 unless set through the constructor that takes an id or through setMenuId.
     */
    private int menuId = -1;
    private String titleName;
    private String titleContent;
    private boolean isTitleEnable;
    private boolean isTitleClickable;
    /**
     * The only flag that defaults to true; no constructor turns it off.
     */
    private boolean showTitleBottomDivider = true;
    private OnMenuBlockClickListener menuBlockClickListener;
    private OnMenuEditEventListener menuBlockEditListener;
    /**
     * Defaults to 2; setColumn stores any int without checking, including zero or negative values.
     */
    private int column = 2;
    /**
     * Starts as an empty list, so getMenus is non-null until setMenus is called with null.
     */
    private List<MenuModel> menus = new ArrayList<>();
    /**
     * Has no initial value: getHiddenMenuItemIds returns null until a set is supplied, so readers
     * must check for null.
     */
    private Set<Integer> hiddenMenuItemIds;
    /**
     * Only the constructor taking an edit listener sets this to true, and there is no setter, so
     * it is fixed at construction.
     */
    private boolean enableLongClickEdit = false;
    private boolean editMode = false;

    /**
     * Leaves the title disabled and not clickable, with no listeners.
     */
    public DrawerMenuBlockModel() {}

    /**
     * Enables the title and makes it clickable; menuId stays -1.
     */
    public DrawerMenuBlockModel(String titleName, String titleContent, OnMenuBlockClickListener menuBlockClickListener) {
        this.titleName = titleName;
        this.titleContent = titleContent;
        isTitleEnable = true;
        isTitleClickable = true;
        this.menuBlockClickListener = menuBlockClickListener;
    }

    public DrawerMenuBlockModel(String titleName, String titleContent, int menuId, OnMenuBlockClickListener menuBlockClickListener) {
        this.titleName = titleName;
        this.titleContent = titleContent;
        this.menuId = menuId;
        isTitleEnable = true;
        isTitleClickable = true;
        this.menuBlockClickListener = menuBlockClickListener;
    }

    /**
     * Sets up the title like the other constructors, and also enables long-click editing together
     * with the edit listener.
     */
    public DrawerMenuBlockModel(String titleName, String titleContent,
                                OnMenuBlockClickListener menuBlockClickListener,
                                OnMenuEditEventListener menuBlockEditListener) {
        this.titleName = titleName;
        this.titleContent = titleContent;
        isTitleEnable = true;
        isTitleClickable = true;
        enableLongClickEdit = true;
        this.menuBlockClickListener = menuBlockClickListener;
        this.menuBlockEditListener = menuBlockEditListener;
    }

    public OnMenuBlockClickListener getOnMenuBlockClickListener() {
        return menuBlockClickListener;
    }

    public OnMenuEditEventListener getMenuBlockEditListener() {
        return menuBlockEditListener;
    }

    /**
     * Replaces the edit listener but does not turn on enableLongClickEdit.
     */
    public void setMenuBlockEditListener(OnMenuEditEventListener menuBlockEditListener) {
        this.menuBlockEditListener = menuBlockEditListener;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }


    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public boolean isTitleEnable() {
        return isTitleEnable;
    }

    public void setTitleEnable(boolean titleEnable) {
        isTitleEnable = titleEnable;
    }

    public boolean isTitleClickable() {
        return isTitleClickable;
    }

    public void setTitleClickable(boolean titleClickable) {
        isTitleClickable = titleClickable;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this block's entries.
     */
    public List<MenuModel> getMenus() {
        return menus;
    }

    /**
     * Keeps the given reference rather than a copy; null is accepted and later returned by
     * getMenus.
     */
    public void setMenus(List<MenuModel> menus) {
        this.menus = menus;
    }

    public Set<Integer> getHiddenMenuItemIds() {
        return hiddenMenuItemIds;
    }

    public void setHiddenMenuItemIds(Set<Integer> hiddenMenuItemIds) {
        this.hiddenMenuItemIds = hiddenMenuItemIds;
    }

    public boolean isShowTitleBottomDivider() {
        return showTitleBottomDivider;
    }

    public void setShowTitleBottomDivider(boolean showTitleBottomDivider) {
        this.showTitleBottomDivider = showTitleBottomDivider;
    }

    public boolean isEnableLongClickEdit() {
        return enableLongClickEdit;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * editMode is separate from enableLongClickEdit; setting one does not change the other.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }

    /**
     * The output covers the title fields, column and menus only; menuId, hidden ids, the divider
     * flag and the edit flags are left out.
     */
    @Override
    public String toString() {
        return "DrawerMenuChildModel{" +
                "titleName='" + titleName + '\'' +
                ", titleContent='" + titleContent + '\'' +
                ", isTitleEnable=" + isTitleEnable +
                ", isTitleClickable=" + isTitleClickable +
                ", column=" + column +
                ", menus=" + menus +
                '}';
    }
}
