/*
 * Builds an organization entity with id 9 and name Globex, wraps it in a view component, then
 * generates and binds a small company row in the launched activity before reading the row's name
 * text view.
 */
package app.ui.company.small;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.list.holder.ListEntityViewHolder;
import biz.i20.campuzcore.R;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** A small company row shows its organization's name. */
@RunWith(RobolectricTestRunner.class)
public class CompanySmallItemTest {

    @Test
    public void showsTheCompanyName() {
        Activity home = AppRun.launch();
        EntityObject globex = new EntityObject();
        globex.setId(9);
        globex.setType("organization");
        globex.set("name", "Globex");
        // The second constructor argument is passed as null; this test needs only the entity.
        CompanySmallItem item = new CompanySmallItem(new ViewComponentObject(globex), null);
        View row = item.generateView(home, null);
        // A data binding is attached to the generated row before bindData runs on it through a
        // list view holder.
        DataBindingUtil.bind(row);
        item.bindData(home, new ListEntityViewHolder(row), false);
        assertEquals("Globex", ((TextView) row.findViewById(R.id.filler_company_name)).getText().toString());
    }
}
