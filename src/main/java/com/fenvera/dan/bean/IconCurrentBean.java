package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * The answer of the icon check: the icon's spell and whether it is unlocked.
 */
public class IconCurrentBean extends BaseBean {
    private String spell;
    /**
     * Primitive, so a missing value reads as locked (false).
     */
    private boolean unLock;

    public String getSpell() { return spell; }
    public void setSpell(String spell) { this.spell = spell; }
    public boolean isUnLock() { return unLock; }
    public void setUnLock(boolean unLock) { this.unLock = unLock; }
}
