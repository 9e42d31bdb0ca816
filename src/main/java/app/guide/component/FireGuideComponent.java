package app.guide.component;

import app.ui.component.DCComponent;
import guide.ui.GuideType;
import biz.i20.data.database.entity.ComponentObject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\b", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/guide/components/FireGuideComponent;", "Lbiz/i20/campuzcore/ng/engine/component/guide/components/GuideComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class FireGuideComponent extends GuideComponent {
    static {
        // companion instance, created but not kept
        new Companion(null);
    }

    public FireGuideComponent(ComponentObject<?, ?> componentObject, DCComponent parent) {
        super(GuideType.FIRE, componentObject, parent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
