/*
 * Activity that shows an act's scenes as a clickable list under a title and a cover image. The
 * intent built by createIntent carries the act, which providePresenter reads to build the
 * presenter; Moxy then assigns the presenter to the presenter field. init binds the layout to this
 * activity's observables, sets up the divider and adapter, and sends row clicks to the presenter.
 * The presenter answers through setTitle and setData, and goToAct starts the act screen.
 */
package biz.i20.campuzcore.ng.engine.component.actscenes;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.theme.ThemeManager;
import biz.i20.campuzcore.databinding.ViewActScenesBinding;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.ellero.base.component.BaseActivity;
import biz.i20.ellero.feature.actscreen.ActScreenVm;
import biz.i20.ellero.feature.main.section.general.item.ActItem;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActScene;
import biz.app.fire.network.response.ActInfo;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public final class ActScenesVm extends BaseActivity<ViewActScenesBinding> implements ActScenesView {

	public static final Companion Companion = new Companion();

	public static final class Companion {

		private Companion() {
		}

		public final Intent createIntent(Context ctx, ActInfo actInfo) {
			// The extra key must match the one providePresenter reads; the act travels as a
			// parcelable extra.
			return new Intent(ctx, ActScenesVm.class).putExtra("EXTRA_ACT_INFO", actInfo);
		}
	}


	@InjectPresenter
	public ActScenesPresenter presenter;

	public final ActScenesPresenter getPresenter() {
		return presenter;
	}

	@ProvidePresenter
	public final ActScenesPresenter providePresenter() {
		// Called through the binder when Moxy needs a new presenter, so it reads the act from the
		// intent that launched this activity.
		ActInfo actInfo = getIntent().getParcelableExtra("EXTRA_ACT_INFO");
		return new ActScenesPresenter(actInfo);
	}

	private final ObservableString oTitle = new ObservableString();
	private final ObservableInt oTitleColor = new ObservableInt();
	private final ItemAdapter<ActItem> adapter = new ItemAdapter<>();

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		// the toolbar shows the title and colour held here
		getBinding().setVariable(app.databinding.BindingConstants.model, this);
		// The title colour is taken from the current theme's tint colour.
		oTitleColor.set(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR));

		DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		Drawable drawable = ContextCompat.getDrawable(this, DrawableIds.divider_16dp);
		// A missing divider drawable makes init fail with a NullPointerException instead of
		// drawing the list without dividers.
		if (drawable == null) {
			throw new NullPointerException();
		}
		divider.setDrawable(drawable);
		getBinding().list.addItemDecoration(divider);
		
		ImageExtensionsKt.loadStaticImage(Glide.with(this), ImageType.BACKGROUND_APP).into(getBinding().coverImage);
		RecyclerView list = getBinding().list;
		FastAdapter<ActItem> fastAdapter = FastAdapter.Companion.with(adapter);
		fastAdapter.setOnClickListener(new Function4<View, IAdapter<ActItem>, ActItem, Integer, Boolean>() {
			@Override
			public Boolean invoke(View view, IAdapter<ActItem> itemAdapter, ActItem item, Integer position) {
				// The row's model goes to the presenter, which asks the view to open that act;
				// returning true marks the click as handled.
				getPresenter().onClick(item.getModel());
				return true;
			}
		});
		list.setAdapter(fastAdapter);
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.view_act_scenes;
	}

	@Override
	public void goToAct(ActExtendedInfo act) {
		startActivity(ActScreenVm.Companion.createIntent(this, act));
	}


	@Override
	public void setTitle(String title) {
		// Updates only the observable the layout reads; this overload takes a String and is
		// separate from the activity's own setTitle methods.
		oTitle.set(title);
	}

	@Override
	public void setData(List<ActScene> scenes) {
		ArrayList<ActItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scenes, 10));
		for (ActScene scene : scenes) {
			items.add(new ActItem(scene));
		}
		// Each ActScene is wrapped in an ActItem, and set replaces the adapter's whole content, so
		// an empty list clears the rows.
		adapter.set(items);
	}



	public final ObservableString getOTitle() {
		return oTitle;
	}

	public final ObservableInt getOTitleColor() {
		return oTitleColor;
	}
}
