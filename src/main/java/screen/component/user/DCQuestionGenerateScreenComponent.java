/*
 * Builds the screen for sending a question to an expert. The constructor runs the base setup and
 * then applies FullscreenInit to the screen object. FullscreenInit sets the "content_fullscreen"
 * template and fills the "content" region with a "question" view component. That component carries
 * the filter and entity of the object given at construction. FullscreenInit then appends a
 * "topbar" region whose title comes from a string resource. FullscreenInit is an inner class, so
 * it can call the enclosing component's addTopBarToRegions. The default header is turned off.
 */
package screen.component.user;

import android.content.Context;

import app.databinding.StringIds;
import app.screen.component.GenerateScreenComponent;
import app.entity.factory.ScreenFactory;
import app.paging.ScreenDslKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class DCQuestionGenerateScreenComponent extends GenerateScreenComponent {

    static {
        // The Companion created here is not stored anywhere.
        new Companion(null);
    }

    public DCQuestionGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);

        ScreenDslKt.configureScreenComponent(this, new FullscreenInit(obj, screen));
    }

    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }

    /**
     * The top bar comes from ScreenFactory.toTopbar applied to this component's screen object, and
     * only its "name" is then overwritten with the localized send-question text before the new
     * region is added to the given collection.
     */
    private final void addTopBarToRegions(Context ctx, Collection<RegionObject> regions) {
        RegionObject topBar = new RegionObject("topbar");

        ViewComponentObject topBarViewComponent = ScreenFactory.toTopbar(getScreenObject());

        topBarViewComponent.put("name", (Object) ctx.getResources().getString(StringIds.send_question_to_expert));

        topBar.addComponent(topBarViewComponent);
        regions.add(topBar);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Keeps the activity so that, after the content region is built, it can be passed to
     * addTopBarToRegions as the Context for the title string.
     */
    private final class FullscreenInit extends Lambda implements Function1{
        private final DCScreenComponentObject obj;
        private final ScreenActivity screen;

        FullscreenInit(DCScreenComponentObject obj, ScreenActivity screen) {
            super(1);
            this.obj = obj;
            this.screen = screen;
        }

        public final void buildScreen(DCScreenComponentObject screenObject) {
            ScreenDslKt.setTemplateName(screenObject, "content_fullscreen");
            ScreenDslKt.configureRegion(screenObject, "content", new QuestionRegionInit());
            // Runs after the content region is configured, so the top bar region is added after it
            // in the screen object's region collection.
            addTopBarToRegions(screen, screenObject.getRegions());
        }

        @Override
        public Object invoke(Object p1) {
            buildScreen((DCScreenComponentObject)p1);
            return Unit.INSTANCE;
        }

        private final class QuestionRegionInit extends Lambda implements Function1{
            QuestionRegionInit() {
                super(1);
            }

            public final void buildRegion(RegionObject region) {
                ScreenDslKt.addViewComponent(region, "question", new QuestionViewComponentInit());
            }

            @Override
            public Object invoke(Object p1) {
                buildRegion((RegionObject)p1);
                return Unit.INSTANCE;
            }

            private final class QuestionViewComponentInit extends Lambda implements Function1{
                QuestionViewComponentInit() {
                    super(1);
                }

                public final void buildViewComponent(ViewComponentObject viewComponent) {
                    viewComponent.addFilter(obj.getFilter());
                    // the question goes to the screen's entity, the expert
                    viewComponent.setEntity(obj.getEntity());
                }

                @Override
                public Object invoke(Object p1) {
                    buildViewComponent((ViewComponentObject)p1);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
