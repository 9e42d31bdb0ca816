package biz.i20.campuzcore.ng.engine.component.parts;

import android.view.View;

import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;

/**
 * The entity's hashtag ("hashtag" value) as "#tag"; a tap opens the search by that hashtag.
 * Hidden when the entity has none.
 */
public final class HashtagPart extends StaticTextPart {
    private final String hashtag;

    public HashtagPart(ViewComponent parentComponent) {
        this(parentComponent, parentComponent.getComponentObject().getEntity().getStringOrNull("hashtag"));
    }

    private HashtagPart(ViewComponent parentComponent, String hashtag) {
        super(parentComponent, new BoldTextStyle(), hashtag == null || hashtag.trim().isEmpty() ? null
                : (hashtag.startsWith("#") ? hashtag : "#" + hashtag));
        this.hashtag = hashtag;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionHandler.handleAction(ActionBuilder.showLookup(hashtag));
            }
        });
    }
}
