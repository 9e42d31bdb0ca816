/*
 * Lists the login methods the authorization screen can offer as tabs, each paired with a StringIds
 * resource id. setupTabs picks which ones appear, and LoginPagerAdapter maps each one to its login
 * fragment.
 */
package app.auth.ng.component;

import app.databinding.StringIds;

public enum LoginMethod {
    EMAIL(StringIds.component_auth_ng_title_email),
    MAGIC_LINK(StringIds.component_auth_ng_title_magic_link),
    PHONE(StringIds.component_auth_ng_title_phone),
    WEB(StringIds.component_auth_ng_title_web),
    SPBILF(StringIds.component_auth_ng_title_spbilf),
    OSTROV(StringIds.component_auth_ng_title_ostrov),
    USERNAME(StringIds.component_auth_ng_username),
    CODE(StringIds.component_auth_ng_code);

    private final int titleResId;

    LoginMethod(int titleResId) {
        this.titleResId = titleResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
