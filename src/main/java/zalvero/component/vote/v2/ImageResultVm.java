/*
 * Result view model for image polls. It pairs the choice's image with the MultipleResultsVm that
 * carries that choice's percentage text and bar value. Companion.fromChoice builds one from a
 * choice, the poll type and an already built MultipleResultsVm, taking the image from the choice.
 */
package zalvero.component.vote.v2;

import app.event.model.PollInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageResultVm
        extends ResultVm {
    private final String image;
    private final MultipleResultsVm result;

    public ImageResultVm(
            String image,
            PollInfo.PollType viewMode,
            MultipleResultsVm result
    ) {
        // Every argument, viewMode included, must be non-null, or the Kotlin null check throws
        // before any field is set.
        super(null);
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(viewMode, "viewMode");
        Intrinsics.checkParameterIsNotNull(result, "result");
        this.image =
                image;
        this.result =
                result;
    }

    public final String getImage() {
        return this.image;
    }

    public final MultipleResultsVm getResult() {
        return this.result;
    }

    public final static class Companion {
        private Companion() {
        }

        public final ImageResultVm fromChoice(
                PollInfo.ChoiceInfo choice,
                PollInfo.PollType pollVm,
                MultipleResultsVm multiple
        ) {
            Intrinsics.checkParameterIsNotNull(
                    choice, "choice"
            );
            Intrinsics.checkParameterIsNotNull(
                    pollVm, "pollVm"
            );
            Intrinsics.checkParameterIsNotNull(
                    multiple, "multiple"
            );
            // The image string comes straight from the choice; the poll type and the result are
            // passed through unchanged.
            String image = choice.getImage();
            return new ImageResultVm(
                    image, pollVm, multiple
            );
        }

        public Companion(
                DefaultConstructorMarker $constructor_marker
        ) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
