package app.event.model;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0006\b\u0086\u0001\u0018\0 \u00062\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0006B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/model/server/MenuType;", "", "(Ljava/lang/String;I)V", "HAMBURGER", "TAB_BAR", "NO_MENU", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public enum MenuType {
    @SerializedName(value = "hamburger")
    HAMBURGER,
    @SerializedName(value = "tab_bar")
    TAB_BAR,
    @SerializedName(value = "no_menu")
    NO_MENU;
    public static final MenuTypeLookup Companion = new MenuTypeLookup(null);
    
    MenuType() {
    }
    
    public static final class MenuTypeLookup {
        
        private MenuTypeLookup() {
            super();
        }
        
        public MenuTypeLookup(DefaultConstructorMarker marker) {
            this();
        }
        
        // Case-insensitive match on the constant name; unknown names fall back to HAMBURGER.
        public final MenuType findByName(java.lang.String name) {
            for (MenuType type : MenuType.values()) {
                if (StringsKt.equals(type.toString(), name, true)) {
                    return type;
                }
            }
            return MenuType.HAMBURGER;
        }
    }
}
