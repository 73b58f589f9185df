/*
 * A plain mutable holder that the drawer reads when it renders. The setters only store values and
 * notify no one, so the drawer has to be bound again after a change. menuBlocks starts as an empty
 * list, so a new model never returns a null list until setMenuBlocks stores one.
 */
package com.garnovex.ui.drawer.model;

import java.util.ArrayList;
import java.util.List;

/** What the drawer shows: the account block (login state, avatar, name) and the menu blocks. */
public class DrawerMenuModel {
    private boolean login;
    private int avatarLocal;
    private String userName;
    private List<DrawerMenuBlockModel> menuBlocks = new ArrayList<>();

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public int getAvatarLocal() {
        return avatarLocal;
    }

    public void setAvatarLocal(int avatarLocal) {
        this.avatarLocal = avatarLocal;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can add blocks in place.
     */
    public List<DrawerMenuBlockModel> getMenuBlocks() {
        return menuBlocks;
    }

    public void setMenuBlocks(List<DrawerMenuBlockModel> menuBlocks) {
        this.menuBlocks = menuBlocks;
    }
}
