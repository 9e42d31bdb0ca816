package app.workshop.mode;

import app.channel.modify.ChannelWorkshopComponent;
import app.channel.workshop.section.access.rx.ButtonStateController;
import app.channel.workshop.section.access.rx.CreateChannelButton;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;
import app.channel.workshop.section.access.ui.ChannelWorkshopSectionAccesses;
import app.channel.workshop.section.primary.ChannelWorkshopSectionPrimary;
import app.channel.workshop.secondary.ChannelSecondarySection;

/**
 * The {@link WorkshopMode} used when no existing channel model is available.
 */
public final class BasicWorkshopMode extends WorkshopMode {
	/**
	 * The model passed here comes from createEmpty() in WorkshopMode.Companion.create, which picks
	 * this mode only when the parent's channel yields no model.
	 */
	public BasicWorkshopMode(
			ChannelWorkshopComponent parent,
			WorkshopModel currentModel,
			ChannelWorkshopSectionPrimary primarySection,
			ChannelSecondarySection secondarySection,
			ChannelWorkshopSectionAccesses accesses) {
		super(parent, currentModel, primarySection, secondarySection, accesses);
	}

	/**
	 * Creates a {@link ButtonStateController} driving a {@link CreateChannelButton}.
	 *
	 * @return The admin buttons controller of this mode.
	 */
	@Override
	public ButtonStateController createAdminButtons() {
		// Called lazily on first access to the admin buttons, so it runs after this constructor
		// and the base constructor have finished.
		return new ButtonStateController(new CreateChannelButton(this));
	}
}
