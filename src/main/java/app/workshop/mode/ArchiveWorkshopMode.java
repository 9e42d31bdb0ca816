/*
 * Extends the base workshop mode for a channel that already exists. The archive section joins the
 * sections whose command streams the base merges in onViewCreated, and its view is bound after the
 * base views. The admin buttons are an update button.
 */
package app.workshop.mode;

import app.ui.binding.WorkshopBinding;
import app.channel.modify.ChannelModifyEvents;
import app.channel.modify.ChannelWorkshopComponent;
import app.channel.workshop.section.access.rx.ButtonStateController;
import app.channel.workshop.section.access.rx.UpdateChannelButton;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;
import app.channel.workshop.section.access.ui.ChannelWorkshopSectionAccesses;
import app.workshop.section.archive.WorkshopArchiveSection;
import app.channel.workshop.section.primary.ChannelWorkshopSectionPrimary;
import app.channel.workshop.secondary.ChannelSecondarySection;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The {@link WorkshopMode} for an existing channel model. It adds a
 * {@link WorkshopArchiveSection} to the base sections and keeps its own copy of the model.
 */
public final class ArchiveWorkshopMode extends WorkshopMode {

	/**
	 * Fourth section; it is passed in already built by the caller.
	 */
	private final WorkshopArchiveSection archiveSection;
	private WorkshopModel workingModel;

	public ArchiveWorkshopMode(
			ChannelWorkshopComponent parent,
			WorkshopModel initialModel,
			ChannelWorkshopSectionPrimary primarySection,
			ChannelSecondarySection secondarySection,
			ChannelWorkshopSectionAccesses accesses,
			WorkshopArchiveSection archiveSection) {
		super(parent, initialModel, primarySection, secondarySection, accesses);

		this.archiveSection = archiveSection;
		// A second copy, independent of the base's currentModel, which merged commands modify;
		// those commands never touch this copy.
		workingModel = initialModel.copy();
	}

	@Override
	protected List<ChannelModifyEvents> getSections() {
		// Kotlin's plus builds a new list with the archive section last: primary, secondary,
		// accesses, archive.
		return CollectionsKt.plus((Collection) super.getSections(), (Object) archiveSection);
	}

	@Override
	public void bind(WorkshopBinding binding) {
		// Base views come first, so the admin buttons are bound before the archive view exists.
		super.bind(binding);

		archiveSection.createView(binding.archive);
	}

	@Override
	public ButtonStateController createAdminButtons() {
		// Called once, lazily, by the base's delegate the first time the buttons are needed.
		return new ButtonStateController(new UpdateChannelButton(this));
	}

	/**
	 * Replaces the reference as given, without copying.
	 */
	public final void setWorkingModel(WorkshopModel workingModel) {
		this.workingModel = workingModel;
	}

	public final WorkshopModel getWorkingModel() {
		return workingModel;
	}
}
