package app.feed.factory;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

/** Job 28: the home screen (timeCounter, carousel, list_program, sponsor_list, footer) shows the time counter and the sponsor card. */
@RunWith(RobolectricTestRunner.class)
public class ViewComponentFactoryListsTest {

    @Test
    public void homeScreenShowsCounterAndCards() {
        AppRun.pointAtBackend();
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntityOfType("program", 121) != null);
        Activity home = AppRun.open(ScreenActivity.Companion.createIntent(activity, ContentManager.Companion.getEntity(1), false));
        View root = home.getWindow().getDecorView();
        AppRun.waitUntil("the sponsor card", () -> AppRun.shows(root, "Acme Corp") && AppRun.shows(root, "Until the workshop"));
    }

    /** list_program lists the instance's programs (they come with the content). */
    @Test
    public void programListShowsTheDemoProgram() {
        View root = openAlone(1, "list_program");
        AppRun.waitUntil("the demo program", () -> AppRun.shows(root, "Main program"));
    }

    /** list_note merges its notes-updated trigger with the list's refresh trigger, which a plain list lacks. */
    @Test
    public void noteListShowsTheDemoNote() {
        View root = openAlone(19, "list_note");
        AppRun.waitUntil("the demo note", () -> AppRun.shows(root, "Keynote notes"));
    }

    /** Opens the demo screen's component of the type on a screen of its own. */
    private static View openAlone(int demoScreenId, String componentType) {
        AppRun.pointAtBackend();
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntityOfType("note", 151) != null);
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        screen.addToRegion("content", ContentManager.Companion.getEntity(demoScreenId).getRegion("content").getViewComponents()
                .stream().filter(c -> componentType.equals(c.getType())).findFirst().get(), true);
        return AppRun.open(ScreenActivity.Companion.createIntent(activity, screen, false)).getWindow().getDecorView();
    }
}
