/*
 * Creates the contest registration form's view inside the launched home activity, types a name
 * into its full-name field and checks that the text reaches both the form's full-name holder and
 * the JSON of its authorize info.
 */
package app.push.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.R;

/** The contest registration form keeps what the user types: the name goes into the request it sends. */
@RunWith(RobolectricTestRunner.class)
public class ContestRegistrationTest {

    @Test
    public void typedNameGoesIntoTheRequest() {
        Activity home = AppRun.launch();
        ContestRegistration form = new ContestRegistration();
        View view = form.createView(home, null);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(view);
        // The view is attached to the activity's content and settled before the text is set, so
        // the typing happens in a laid-out screen.
        AppRun.settle(home);
        ((EditText) view.findViewById(R.id.full_name_input)).setText("Ann Lee");
        assertEquals("Ann Lee", form.getOFullName().get());
        // Gson serializes the authorize info as a request body; the whole typed name, space
        // included, must appear under firstName.
        assertTrue(new Gson().toJson(form.getAuthorizeInfo()).contains("\"firstName\":\"Ann Lee\""));
    }
}
