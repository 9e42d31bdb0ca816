package app.synopsis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppRun;
import app.engine.manager.ScreenManager;
import app.platform.core.util.result.ApiResult;
import app.synopsis.request.Synopsis;
import backend.BackendStandIn;

/** The pages of synopses cut from a fragment, as a synopsis screen asks for them. */
@RunWith(RobolectricTestRunner.class)
public class SynopsisInteractorTest {

    /** A page whose request fails is reported as failed, and the next page still arrives. */
    @Test
    public void aFailedPageIsReportedAndTheNextPageStillArrives() {
        AppRun.launch();
        SynopsisInteractor interactor = new SynopsisInteractor(ScreenManager.instance.getCurrentScreenComponent(), 701);
        List<ApiResult<List<Synopsis>>> pages = new CopyOnWriteArrayList<>();
        // a stream that ends in an error counts as a failed page, as the synopsis screen shows it
        interactor.getNewFragments().subscribe(pages::add, error -> pages.add(new ApiResult<>(error, null)));
        JsonObject cut = BackendStandIn.store().list("video", "fragments").stream()
                .filter(f -> f.get("id").getAsInt() == 703).findFirst().get();
        JsonElement length = cut.get("length");
        // the answer can't be read: the request fails
        cut.addProperty("length", "half a minute");
        try {
            interactor.loadMoreFragments();
            AppRun.waitUntil("the failed page", () -> pages.size() == 1);
        } finally {
            cut.add("length", length);
        }
        assertFalse(pages.get(0).isSuccessful());

        interactor.loadMoreFragments();
        AppRun.waitUntil("the next page", () -> pages.size() == 2);
        assertTrue(pages.get(1).isSuccessful());
        assertTrue(pages.get(1).getModel().stream().anyMatch(s -> s.getId() == 703));
    }
}
