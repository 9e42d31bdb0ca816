package app.event.model;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0006\b\u0086\u0001\u0018\0 \u00062\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0006B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/model/server/ApplicationState;", "", "(Ljava/lang/String;I)V", "PREPRODUCTION", "PRODUCTION", "POSTPRODUCTION", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public enum ApplicationState {
    @SerializedName(value = "preproduction")
    PREPRODUCTION,
    @SerializedName(value = "production")
    PRODUCTION,
    @SerializedName(value = "postproduction")
    POSTPRODUCTION;
    public static final ApplicationStateLookup Companion = new ApplicationStateLookup(null);
    
    ApplicationState() {
    }
    
    public static final class ApplicationStateLookup {
        
        private ApplicationStateLookup() {
            super();
        }
        
        public ApplicationStateLookup(DefaultConstructorMarker marker) {
            this();
        }
        
        // Case-insensitive match on the constant name; unknown names fall back to PRODUCTION.
        public final ApplicationState findByName(java.lang.String name) {
            for (ApplicationState state : ApplicationState.values()) {
                if (StringsKt.equals(state.toString(), name, true)) {
                    return state;
                }
            }
            return ApplicationState.PRODUCTION;
        }
    }
}
