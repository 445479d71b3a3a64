/*
 * Immutable menu entry pairing an icon resource id with its display name.
 */
package dalbelia.com.slap.entity;

/**
 * 菜单：图标和名称
 */
public class MenuEntity {

    private int icon;
    private String name;

    public MenuEntity(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
