package app.ui.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.IntStream;

import app.AppRun;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.network.ZenvirenApiManager;
import app.synopsis.request.Synopsis;
import app.ui.binding.ComponentFragmentPlaybackBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;
import e.a.b.e0.d.h.synopsis.SynopsisItem2;

/** An editorial synopsis ("editorial_synopsis_show") goes to its player and lists the users' synopses cut from it. */
@RunWith(RobolectricTestRunner.class)
public class ShowEditorialSynopsisComponentTest {

    @Test
    public void playsTheEditorialSynopsisAndListsItsCuts() {
        String base = AppRun.pointAtBackend();
        AppInstance instance = ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
        JsonObject settings = DCSettingsManager.getInstance(instance).getSettings().deepCopy();
        settings.addProperty("zenvirenUrl", base.replace("/api/", "/video"));
        DCSettingsManager.getInstance(instance).setSettings(settings);
        instance.zenvirenSettings().save("ACCESS_TOKEN", BackendStandIn.store().login(2).videoToken);
        Synopsis editorial = ZenvirenApiManager.Companion.getInstance().getMainScreenEditorialFragments(20, 0).blockingGet().getData().get(0);
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        ViewComponentObject show = new ViewComponentObject(ActionBuilder.mediaParams(editorial));
        show.setName("editorial_synopsis_show");
        screen.addToRegion("content", show, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());

        ViewGroup player = activity.findViewById(R.id.video_container);
        ComponentFragmentPlaybackBinding playback = DataBindingUtil.getBinding(player.getChildAt(0));
        assertEquals(editorial.getId(), playback.getComponent().getEntity().getId());
        FastAdapter<?> list = (FastAdapter<?>) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        // the demo's user synopsis 703 is cut from it
        AppRun.waitUntil("the synopses cut from it", () -> IntStream.range(0, list.getItemCount()).mapToObj(list::getItem)
                .anyMatch(item -> item instanceof SynopsisItem2 && ((SynopsisItem2) item).getSynopsis().getId() == 703));
    }

    /**
     * The Videos screen's banner asks for the user's programs: a guest, whom the server doesn't
     * know, is told in the app's words to sign in; a signed-in user sees the banner open to all,
     * its info line and its button.
     */
    @Test
    public void theBannerTellsAGuestToSignInAndShowsASignedInUserItsBanner() {
        AppRun.pointAtBackend();
        JsonObject banner = new JsonObject();
        banner.addProperty("name", "Library tour");
        banner.addProperty("info", "Every Friday at noon");
        banner.addProperty("buttonText", "Join the tour");
        banner.addProperty("programAccessType", "");
        banner.addProperty("weight", 0);
        BackendStandIn.store().add("banner", banner);
        Activity guest = AppRun.launch();
        AppRun.openFromMenu(guest, "Videos");
        AppRun.waitUntil("the app's message", () -> AppRun.shows(guest.getWindow().getDecorView(), "Sign in to see this"));

        Activity home = AppRun.launch();
        AppRun.logIn(2);
        AppRun.openFromMenu(home, "Videos");
        AppRun.waitUntil("the banner", () -> AppRun.shows(home.getWindow().getDecorView(), "Every Friday at noon")
                && AppRun.shows(home.getWindow().getDecorView(), "Join the tour"));
    }
}
