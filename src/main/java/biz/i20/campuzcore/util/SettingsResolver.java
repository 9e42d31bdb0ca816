/*
 * Resolves display labels for user relation types, roles and entities from AppConfig by trying
 * several sources in a fixed order and taking the first non-null result. The sources are content
 * labels (singular when the article is 1, plural otherwise), settings-role default values matched
 * by key, user relation type labels matched by machine name, and LabelPreferences entries. The
 * three public resolvers differ in which sources they try and in what order; the static overloads
 * fill omitted arguments from a bit mask.
 */
package biz.i20.campuzcore.util;

import app.access.labels.ApplicationContentLabel;
import event.settings.model.UserRelType;
import app.settings.AppConfig;
import app.user.SettingsRole;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsResolver {

    public static final SettingsResolver INSTANCE = new SettingsResolver();

    private SettingsResolver() {
    }

    /**
     * Linear scan for the first settings role whose key equals the argument, compared null-safely;
     * returns that role's default value, or null when none matches.
     */
    private final String findSettingValueByKey(String key) {
        Object obj;
        Iterator it = AppConfig.getInstance().getSettingsRoles().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((SettingsRole) obj).getKey(), key)) {
                break;
            }
        }
        SettingsRole settingsRole = (SettingsRole) obj;
        if (settingsRole != null) {
            return settingsRole.getDefaultValue();
        }
        return null;
    }

    /**
     * Same first-match scan over user relation types by machine name, returning the matched label.
     */
    private final String findLegacyValue(String key) {
        Object obj;
        Iterator it = AppConfig.getInstance().getUserRelTypes().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((UserRelType) obj).getMachineName(), key)) {
                break;
            }
        }
        UserRelType userRelType = (UserRelType) obj;
        if (userRelType != null) {
            return userRelType.getLabel();
        }
        return null;
    }

    /**
     * Only an article of exactly 1 selects the singular label; 0, 2 or any other value selects the
     * plural.
     */
    private final String getSettingValue(String key, int defArticle) {
        ApplicationContentLabel contentLabel = AppConfig.getInstance().getContentLabel(key);
        if (defArticle == 1) {
            if (contentLabel != null) {
                return contentLabel.getLabel();
            }
            return null;
        } else if (contentLabel != null) {
            return contentLabel.getLabelPlural();
        } else {
            return null;
        }
    }

    private final String getDefaultValue(String key, int defArticle) {
        return LabelPreferences.INSTANCE.getLabel(key, defArticle);
    }

    /**
     * Order: content label, then relation type label, then the role's own default value.
     */
    public final String resolveRoleValue(SettingsRole settingsRole, int defaultArticle) {
        String key = settingsRole.getKey();
        String str = getSettingValue(key, defaultArticle);
        if (str == null) {
            str = findLegacyValue(key);
        }
        return str != null ? str : settingsRole.getDefaultValue();
    }

    public final String resolveUserValue(String userRelTypeMachineName, int defaultArticle) {
        String str = findSettingValueByKey(userRelTypeMachineName);
        if (str == null) {
            str = getSettingValue(userRelTypeMachineName, defaultArticle);
        }
        if (str == null) {
            str = findLegacyValue(userRelTypeMachineName);
        }
        if (str != null) {
            userRelTypeMachineName = str;
        }
        // When no source matches, the machine name itself is returned; the quantity label for
        // "user" is used only when the name is null.
        return userRelTypeMachineName != null ? userRelTypeMachineName : LabelPreferences.INSTANCE.getQuantityLabel("user", defaultArticle);
    }

    public final String resolveEntityValue(String key, String entityType, int defArticle) {
        String str = getSettingValue(key, defArticle);
        if (str == null) {
            str = findSettingValueByKey(key);
        }
        if (str == null) {
            str = getDefaultValue(entityType, defArticle);
        }
        if (str == null) {
            str = findLegacyValue(key);
        }
        if (str != null) {
            key = str;
        }
        // Order was content label, role default, LabelPreferences label for the entity type,
        // relation type label, then the key; only a null key falls through to the entity type's
        // quantity label.
        return key != null ? key : LabelPreferences.INSTANCE.getQuantityLabel(entityType, defArticle);
    }

    /**
     * Bit 1 sets the key to null and bit 4 forces article 1; mask 5 with key "x" calls
     * resolveEntityValue(null, entityType, 1).
     */
    public static String resolveEntityValue(SettingsResolver settingsresolver, String key, String entityType, int article, int mask, Object obj) {
        return settingsresolver.resolveEntityValue(
                (mask & 1) != 0 ? null : key,
                entityType,
                (mask & 4) != 0 ? 1 : article
        );
    }

    /**
     * Bit 1 sets the key to null and bit 2 forces article 1.
     */
    public static String resolveUserValue(SettingsResolver settingsresolver, String key, int article, int mask, Object obj) {
        return settingsresolver.resolveUserValue(
                (mask & 1) != 0 ? null : key,
                (mask & 2) != 0 ? 1 : article
        );
    }

    public static String resolveRoleValue(SettingsResolver settingsresolver, SettingsRole settingsrole, int article, int mask, Object obj) {
        return settingsresolver.resolveRoleValue(
                settingsrole,
                (mask & 2) != 0 ? 1 : article
        );
    }
}
