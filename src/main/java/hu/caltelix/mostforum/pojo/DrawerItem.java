/*
 * Plain data holder for one menu entry: its label, state-list icon, visibility, position, type,
 * the fragment name to show, and whether it opens web content. The public fields are filled once
 * by the constructor and read directly by callers.
 */
package hu.caltelix.mostforum.pojo;

import android.graphics.drawable.StateListDrawable;

public class DrawerItem {

    public String text;

    public String type;

    public int position;

    public StateListDrawable icon;

    public boolean visible;
    public String fragment;
    public boolean web;
    public String webviewtitle;
    public boolean isProtected;
    public boolean isOnlyWithRole;

    public DrawerItem(final String pText, final StateListDrawable pIcon, final boolean pVisible, final int pPosition, final String pType,
                      final String pFragment, final boolean pWeb, final int pProtection, final int pOnlyWithRole) {

        this.text = pText;
        this.type = pType;
        this.icon = pIcon;
        this.visible = pVisible;
        this.position = pPosition;
        this.fragment = pFragment;
        this.web = pWeb;
        // Protection and role arrive as ints, and only the value 1 sets each flag true, so 0, 2 or
        // -1 all give false.
        this.isProtected = pProtection == 1;
        this.isOnlyWithRole = pOnlyWithRole == 1;
    }
}
