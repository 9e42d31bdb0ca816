package app.news.attach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import app.AppRun;
import app.action.ActionExecutor;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import app.network.ApiManager;
import app.network.request.EditNewsRequest;
import app.zalvero.component.parser.ZalveroNgWrapper;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

/**
 * The news workshop's state suggests a news item for review; an edit sends the changed
 * text, the new status (publish), the scheduled date in seconds and the attached photo; the item is
 * deleted (the calls its buttons make); its page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsWorkshopVmTest {

    @Test
    public void suggestsEditsPublishesAndDeletesNews() throws Exception {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(1).accessToken);
        ApiManager api = ApiManager.companion.getCurrent();
        NewsWorkshopVm suggested = NewsWorkshopVm.Companion.forStatus(News.Status.IDLE_FOR_REVIEW);
        assertFalse(suggested.isValid(100));
        suggested.setTitle("Workshop news");
        suggested.setText("First text");
        assertTrue(suggested.isValid(100));

        JsonObject created = api.createNews(suggested).blockingGet().body().getData();
        int id = created.get("id").getAsInt();
        JsonObject stored = BackendStandIn.store().item("news", id);
        assertEquals("Workshop news", stored.get("name").getAsString());
        assertEquals("needs_review", stored.get("publicationStatus").getAsString());

        News news = new News(new EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("news", created)));
        NewsWorkshopVm initial = NewsWorkshopVm.Companion.from(news);
        NewsWorkshopVm edited = NewsWorkshopVm.Companion.from(news);
        edited.setStatus(News.Status.PUBLISHED);
        edited.setText("Second text");
        edited.setRightNow(false);
        edited.setDateTime(4_000_000_000_000L);
        File photo = new File(AppRun.app().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        edited.setAttachUri(Uri.fromFile(photo));
        api.editNews(id, EditNewsRequest.Companion.buildEditRequest(AppRun.app(), initial, edited)).blockingGet();
        assertEquals("Workshop news", stored.get("name").getAsString());
        assertEquals("Second text", stored.get("info").getAsString());
        assertEquals("published", stored.get("publicationStatus").getAsString());
        assertEquals(4_000_000_000L, stored.get("publicationDate").getAsLong());
        String image = stored.get("image").getAsString();
        assertEquals(7, BackendStandIn.store().media(image.substring(image.lastIndexOf('/') + 1)).length);

        // the news page shows the news (its title and date)
        Robolectric.buildActivity(Activity.class).setup();
        ActionExecutor.execute(ActionBuilder.defaultAction(news.getEntity()));
        String page = AppRun.describe(AppRun.open(AppRun.nextStarted()));
        assertTrue(page, page.contains("Workshop news") && !page.contains("01.01.1970"));

        api.deleteNews(id).blockingGet();
        assertNull(BackendStandIn.store().item("news", id));
    }
}
