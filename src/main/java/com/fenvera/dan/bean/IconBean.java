/*
 * Describes one selectable app icon with its id, title, spell, thumb, link, content and iconType,
 * the flags select, unLock and finish, and iconResId. The class only stores values and keeps no
 * rule between the three flags, so code that changes one must update any others that depend on it.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * An app icon; spell is the activity-alias suffix, iconResId a local drawable set on the client.
 */
public class IconBean extends BaseBean {
    private String iconId;
    private String title;
    private String spell;
    private String thumb;
    private String link;
    private String content;
    private boolean select;
    private boolean unLock;
    private boolean finish;
    private int iconType;
    /**
     * iconResId defaults to 0, which Android treats as no resource, so an icon whose id was never
     * set has no local drawable.
     */
    private int iconResId;

    public String getIconId() { return iconId; }
    public void setIconId(String iconId) { this.iconId = iconId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSpell() { return spell; }
    public void setSpell(String spell) { this.spell = spell; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isUnLock() { return unLock; }
    public void setUnLock(boolean unLock) { this.unLock = unLock; }
    public boolean isFinish() { return finish; }
    public void setFinish(boolean finish) { this.finish = finish; }
    public int getIconType() { return iconType; }
    public void setIconType(int iconType) { this.iconType = iconType; }
    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }
}
