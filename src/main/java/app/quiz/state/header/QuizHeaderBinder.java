/*
 * Fills a category header view with the title, description, related entities and visibility of a
 * quiz or question entity. bindOn binds the local entity data at once. For entities of type "quiz"
 * it also reloads the quiz from the server, takes the response data as JSON, merges name and info
 * into the header data and binds the result again on the main thread. The subscription is passed
 * to the parent component through track. binding is set only by bindOn, so bindTo and fillRelated
 * must not run before it.
 */
package app.quiz.state.header;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.engine.manager.ComponentFactory;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.network.ApiManager;
import app.paging.BindingContextKt;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.CategoryBinding;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import zalvero.component.vote.v2.QuizComponent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuizHeaderBinder {
    private final QuizComponent parent;
    private final EntityObject quizOrQuestion;
    private CategoryBinding binding;

    public QuizHeaderBinder(QuizComponent parent, EntityObject quizOrQuestion) {
        super();
        this.parent = parent;
        this.quizOrQuestion = quizOrQuestion;
    }

    private void bindTo(QuizHeaderData header) {
        TextView content = binding.title;
        ViewUtilsKt.setTextOrGone(content, header.getTitle());

        content = binding.description;
        ViewUtilsKt.setHtmlOrGone(content, header.getDescription());

        // Related views replace the earlier children of rightColumn.
        binding.rightColumn.removeAllViews();
        fillRelated(header.getRelated());

        LinearLayout layout = binding.header;
        ViewUtilsKt.setVisibleOrGone(layout, !header.isHidden());
    }

    private void fillRelated(List<EntityObject> related) {
        // Each related entity gets a list component whose view is generated against rightColumn,
        // bound through a new holder and appended, so views follow the list's order.
        for (EntityObject eo : related) {
            ListEntityComponent ch = ComponentFactory.INSTANCE.createComponent(new ViewComponentObject(eo), null);
            View v = ch.generateView(BindingContextKt.getRootContext(binding), binding.rightColumn);
            ListEntityViewHolder holder = new ListEntityViewHolder(v);
            Context context = v.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
            ch.bindData(context, holder, false);
            binding.rightColumn.addView(v);
        }
    }

    // Loads the quiz again and takes its name and info into the header data
    private Single<QuizHeaderData> updateQuizFromServer(QuizHeaderData header) {
        // The request uses the id of the header's own entity, so it reloads the same quiz.
        Single response = ApiManager.Companion.getCurrent()
                .getQuizFromServer(header.getEntity().getId());

        // The response goes through throwErrorsIfExists, then its data is taken and parsed against
        // the local header, so fields other than name and info keep their local values.
        return ThrowErrorsKt
                .throwErrorsIfExists(response)
                .map(new FunctionAdapter(HeaderDataProperty.INSTANCE))
                .map(new HeaderDataParser(header));
    }

    public void bindOn(CategoryBinding binding) {
        this.binding = binding;
        binding.setCategory(this);

        QuizHeaderData header = QuizHeaderData.Companion.fromEntity(quizOrQuestion);
        // The local data is bound first, so the header has content before any server reply
        // arrives.
        bindTo(header);

        if (quizOrQuestion.isOfType("quiz")) {
            Single<QuizHeaderData> disposableQuiz = updateQuizFromServer(header)
                    .observeOn(AndroidSchedulers.mainThread());

            Disposable disposable = disposableQuiz.subscribe(
                            new ConsumerAdapter<QuizHeaderData>(updated -> {
                                bindTo(updated);
                                return Unit.INSTANCE;
                            }),
                            new ConsumerAdapter<Throwable>(ErrorLogger.INSTANCE)
            );
            RxTrackableKt.track(disposable, parent);
        }
    }
}
