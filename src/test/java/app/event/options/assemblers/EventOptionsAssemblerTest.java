package app.event.options.assemblers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.event.admin.EventEntityComponent;
import app.feed.factory.ViewComponentFactory;
import app.synopsis.FavoriteUtils;
import app.network.ApiManager;
import app.option.model.Option;
import app.settings.AppConfig;
import app.zalvero.component.parser.ZalveroNgWrapper;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Job 12: the event screen (VCF "event", its entity as the server sends it) offers its options as
 * the instance settings and the local schedule mark allow.
 */
@RunWith(RobolectricTestRunner.class)
public class EventOptionsAssemblerTest {

    /** The titles of the options that the event screen of the event offers. */
    private static List<String> titles(EntityObject event) {
        ViewComponentObject obj = new ViewComponentObject(event);
        obj.setName("event");
        EventEntityComponent component = (EventEntityComponent) ViewComponentFactory.INSTANCE.create(obj, null);
        List<String> titles = new ArrayList<>();
        for (Option option : new EventOptionsAssembler(component).assemble(AppRun.app(), event)) {
            titles.add(option.getTitle());
        }
        return titles;
    }

    @Test
    public void eventOffersItsOptions() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        ApiManager api = ApiManager.companion.getCurrent();
        AppConfig.getInstance().setCurrentInstance(api.loadInstance().blockingGet().body());
        EntityObject event = new EntityObject(ZalveroNgWrapper.Companion.createDefault()
                .parseEntityOutside("event", api.getEvent(101).blockingGet()));
        assertEquals("[To my schedule, Polls, Notes, Share]", titles(event).toString());

        // what "To my schedule" marks locally (EventEntityComponent.invokeActionToSchedule)
        FavoriteUtils.setFavorite(event, true);
        assertEquals("Added to your schedule", titles(event).get(0));
    }
}
