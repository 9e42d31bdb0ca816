package app.workshop.mode;

import android.view.View;

import app.ui.binding.WorkshopBinding;
import app.channel.modify.ChannelModifyCommand;
import app.channel.modify.ChannelModifyEvents;
import app.channel.modify.ChannelWorkshopComponent;
import app.channel.workshop.section.access.rx.ButtonStateController;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;
import app.channel.workshop.section.access.ui.ChannelWorkshopSectionAccesses;
import app.workshop.section.archive.WorkshopArchiveSection;
import app.channel.workshop.section.primary.ChannelWorkshopSectionPrimary;
import app.channel.workshop.secondary.ChannelSecondarySection;
import app.rxtrackable.RxTrackableKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b&\u0018\0 %2\u00020\u0001:\u0001%B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u000e\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001bH\u0014J\b\u0010\u001d\u001a\u00020\u000eH&J\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!H\u0016J\u0010\u0010\"\u001a\u00020\u001f2\u0006\u0010#\u001a\u00020$H\u0016R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0013\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006&", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/mode/ChannelWorkshopMode;", "", "parent", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelWorkshopComponent;", "initialModel", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/model/ChannelWorkshopModel;", "primarySection", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/primary/ChannelWorkshopSectionPrimary;", "secondarySection", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/secondary/ChannelWorkshopSectionSecondary;", "accesses", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/access/ChannelWorkshopSectionAccesses;", "(Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelWorkshopComponent;Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/model/ChannelWorkshopModel;Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/primary/ChannelWorkshopSectionPrimary;Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/secondary/ChannelWorkshopSectionSecondary;Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/access/ChannelWorkshopSectionAccesses;)V", "adminButtons", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/mode/managementbuttons/ChannelManagementButtons;", "getAdminButtons", "()Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/mode/managementbuttons/ChannelManagementButtons;", "adminButtons$delegate", "Lkotlin/Lazy;", "currentModel", "getCurrentModel", "()Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/model/ChannelWorkshopModel;", "setCurrentModel", "(Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/model/ChannelWorkshopModel;)V", "getParent", "()Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelWorkshopComponent;", "assembleModifiers", "", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelModelModifier;", "createAdminButtons", "createView", "", "binding", "Lbiz/i20/campuzcore/databinding/ComponentChannelWorkshopBinding;", "onViewCreated", "v", "Landroid/view/View;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class WorkshopMode {

	static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkshopMode.class), "adminButtons", "getAdminButtons()Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/mode/managementbuttons/ChannelManagementButtons;"))};
	public static final Companion Companion = new Companion(null);
	private final ChannelWorkshopSectionPrimary primarySection;
	private final ChannelSecondarySection secondarySection;
	private final ChannelWorkshopSectionAccesses accesses;
	private final Lazy adminButtons$delegate;
	private final ChannelWorkshopComponent parent;
	private WorkshopModel currentModel;

	public WorkshopMode(ChannelWorkshopComponent parent, WorkshopModel initialModel, ChannelWorkshopSectionPrimary primarySection, ChannelSecondarySection secondarySection, ChannelWorkshopSectionAccesses accesses) {
		Intrinsics.checkParameterIsNotNull((Object) parent, "parent");
		Intrinsics.checkParameterIsNotNull((Object) initialModel, "initialModel");
		Intrinsics.checkParameterIsNotNull((Object) primarySection, "primarySection");
		Intrinsics.checkParameterIsNotNull((Object) secondarySection, "secondarySection");
		Intrinsics.checkParameterIsNotNull((Object) accesses, "accesses");
		this.parent = parent;
		this.primarySection = primarySection;
		this.secondarySection = secondarySection;
		this.accesses = accesses;
		this.currentModel = initialModel.copy();

		// Function reference to createAdminButtons(), evaluated lazily by the delegate below.
		final class CreateAdminButtonsReference extends FunctionReference implements Function0 {
			CreateAdminButtonsReference(WorkshopMode mode) {
				super(0, mode);
			}

			@Override
			public final String getName() {
				return "createAdminButtons";
			}

			@Override
			public final ButtonStateController invoke() {
				return WorkshopMode.this.createAdminButtons();
			}

			@Override
			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(WorkshopMode.class);
			}

			@Override
			public final String getSignature() {
				return "createAdminButtons()Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/mode/managementbuttons/ChannelManagementButtons;";
			}
		}
		this.adminButtons$delegate = LazyKt.lazy(new CreateAdminButtonsReference(this));
	}

	public static final ButtonStateController access$getAdminButtons$p(WorkshopMode mode) {
		return mode.getAdminButtons();
	}

	private final ButtonStateController getAdminButtons() {
		Lazy lazy = this.adminButtons$delegate;
		KProperty property = $$delegatedProperties[0];
		return (ButtonStateController) lazy.getValue();
	}

	protected List<ChannelModifyEvents> getSections() {
		return CollectionsKt.listOf(new ChannelModifyEvents[]{this.primarySection, this.secondarySection, this.accesses});
	}

	public void onViewCreated(View v) {
		Intrinsics.checkParameterIsNotNull((Object) v, "v");
		ButtonStateController buttonStateController = (ButtonStateController) this.adminButtons$delegate.getValue();
		buttonStateController.refresh();
		List sections = getSections();
		Collection observables = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) sections, 10));
		Iterator iterator = sections.iterator();
		while (iterator.hasNext()) {
			observables.add(((ChannelModifyEvents) iterator.next()).observe());
		}
		Disposable disposable = Observable.merge((Iterable) observables).doOnNext(new Consumer<ChannelModifyCommand>() {
			@Override
			public final void accept(ChannelModifyCommand command) {
				command.apply(WorkshopMode.this.getCurrentModel());
			}
		}).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<ChannelModifyCommand>() {
			@Override
			public final void accept(ChannelModifyCommand command) {
				WorkshopMode.access$getAdminButtons$p(WorkshopMode.this).refresh();
			}
		}).subscribe(NoOpConsumer.INSTANCE, new CallbackConsumer(ErrorLogger.INSTANCE));
		Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "generalOnModify\n        \u2026.subscribe({}, Timber::e)");
		RxTrackableKt.track(disposable, this.parent);
	}

	public void bind(WorkshopBinding binding) {
		this.primarySection.createView(binding.primarySection);
		this.secondarySection.createView(binding.secondarySection);
		this.accesses.createView(binding.accessesSection);
		getAdminButtons().bindButtons(binding.buttons.negativeButton, binding.buttons.positiveButton);
	}

	public abstract ButtonStateController createAdminButtons();

	public final WorkshopModel getCurrentModel() {
		return this.currentModel;
	}

	public final ChannelWorkshopComponent getParent() {
		return this.parent;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/** The channel the workshop edits: the component's entity when it is a channel; null for a new one. */
		private static biz.i20.data.database.post.Channel channelOf(ChannelWorkshopComponent parent) {
			biz.i20.data.database.entity.EntityObject entity = parent.getComponentObject().getEntity();
			return entity != null && entity.isNamed("channel") ? new biz.i20.data.database.post.Channel(entity) : null;
		}

		/**
		 * Picks {@link BasicWorkshopMode} when the parent has no existing model, otherwise
		 * {@link ArchiveWorkshopMode} with an additional archive section.
		 */
		public final WorkshopMode create(ChannelWorkshopComponent parent) {
			WorkshopModel existingModel = WorkshopModel.Companion.fromChannel(channelOf(parent));
			WorkshopModel model;
			if (existingModel == null || (model = existingModel.copy()) == null) {
				model = WorkshopModel.Companion.createEmpty();
			}
			ChannelWorkshopSectionPrimary primarySection = new ChannelWorkshopSectionPrimary(parent, model);
			ChannelSecondarySection secondarySection = new ChannelSecondarySection(parent, model);
			ChannelWorkshopSectionAccesses accesses = new ChannelWorkshopSectionAccesses(parent, model.getAccesses());
			WorkshopMode mode;
			if (existingModel == null) {
				mode = new BasicWorkshopMode(parent, model, primarySection, secondarySection, accesses);
			} else {
				WorkshopArchiveSection archiveSection = new WorkshopArchiveSection(parent, model.getArchive());
				mode = new ArchiveWorkshopMode(parent, model, primarySection, secondarySection, accesses, archiveSection);
			}
			return mode;
		}
	}
}
