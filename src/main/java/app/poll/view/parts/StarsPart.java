/*
 * Sorts the poll's choices once in the constructor and maps them onto a rating bar, one star per
 * choice. Every rating change refreshes the caption under the bar with the rated choice's title
 * and calls the poll view's change callback. assembleAnswers reads the bar through ratedChoice,
 * which treats a view not yet built as no rating and so gives no answer.
 */
package app.poll.view.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutIds;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.paging.BindingContextKt;
import app.ui.binding.PartialPollStarsBinding;
import vote.v2.view.PollView;

/**
 * A rating poll (stars or slider): a rating bar with one step per choice; n stars answer with the
 * n-th choice in position order.
 */
public final class StarsPart extends PollPart {
    private final List<PollInfo.ChoiceInfo> choices;
    private PartialPollStarsBinding binding;

    public StarsPart(PollView parent, PollInfo poll) {
        super(parent, poll);
        this.choices = poll.getSortedChoices();
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.partial_poll_stars, viewGroup, false);
        // With as many stars as choices, that count as the maximum and whole steps, the rating is
        // a whole number from 0 up to the count.
        binding.ratingBar.setNumStars(choices.size());
        binding.ratingBar.setMax(choices.size());
        binding.ratingBar.setStepSize(1f);
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            binding.ratingText.setText(ratedChoice() != null ? ratedChoice().getTitle() : "");
            getPollView().getOnPollChanged().invoke();
        });
        return binding.getRoot();
    }

    // The choice the current rating points at, or null before the user rates.
    private PollInfo.ChoiceInfo ratedChoice() {
        // Rounding absorbs any fractional rating; with five choices, a rating of 3 picks index 2,
        // the third choice, and 0 gives null.
        int rating = binding != null ? Math.round(binding.ratingBar.getRating()) : 0;
        return rating > 0 && rating <= choices.size() ? choices.get(rating - 1) : null;
    }

    @Override
    public List<PollVoteBody.Choice> assembleAnswers() {
        List<PollVoteBody.Choice> answers = new ArrayList<>();
        PollInfo.ChoiceInfo choice = ratedChoice();
        if (choice != null) {
            answers.add(new PollVoteBody.Choice(choice.getId(), null));
        }
        return answers;
    }
}
