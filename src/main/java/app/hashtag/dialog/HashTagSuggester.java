package app.hashtag.dialog;

import android.widget.TextView;

import app.network.ZenvirenApiManager;
import app.profile.response.TagList;
import app.rxtrackable.RxTrackableKt;
import app.ui.component.DCComponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Metadata(
        d1 = {"\u0000D\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u0000 !2\u00020\u0001:\u0001!B\u001d\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005¢\u0006\u0002\u0010\u0007J\u0016\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010\u001b\u001a\u00020\u0006H\u0002J\u001e\u0010\u001c\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0004\u0012\u00020\r\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\n0\tJ\u001e\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u000b2\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0002J\u000e\u0010 \u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u000bR@\u0010\b\u001a4\u00120\u0012.\u0012\u0004\u0012\u00020\u000b\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f \u000e*\u0016\u0012\u0004\u0012\u00020\u000b\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f\u0018\u00010\n0\n0\tX\u0082\u0004¢\u0006\u0002\n\u0000R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\u0006X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R@\u0010\u0016\u001a4\u00120\u0012.\u0012\u0004\u0012\u00020\r\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f \u000e*\u0016\u0012\u0004\u0012\u00020\r\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f\u0018\u00010\n0\n0\u0017X\u0082\u0004¢\u0006\u0002\n\u0000R\u001c\u0010\u0018\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\u00060\u00060\u0017X\u0082\u0004¢\u0006\u0002\n\u0000R\u001c\u0010\u0019\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\u000b0\u000b0\u0017X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\""}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/editsynopsiscomponent/EditSynopsisHashTagInteractor;", "", "component", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "hashTagLoader", "Lio/reactivex/Single;", "Lbiz/i20/campuzcore/model/server/zenviren/response/Tags;", "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;Lio/reactivex/Single;)V", "combineLatest", "Lio/reactivex/Observable;", "Lkotlin/Pair;", "Landroid/widget/TextView;", "", "", "kotlin.jvm.PlatformType", "getComponent", "()Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "defaultTags", "getDefaultTags", "()Lbiz/i20/campuzcore/model/server/zenviren/response/Tags;", "setDefaultTags", "(Lbiz/i20/campuzcore/model/server/zenviren/response/Tags;)V", "onHashTagAppeared", "Lio/reactivex/subjects/BehaviorSubject;", "onTagsLoaded", "onTextChanged", "formatTags", "tags", "onHashSymbolAppeared", "onTextOrSelectionOrTagsChanged", "", "tw", "watchFor", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class HashTagSuggester {
    private final DCComponent disposables;
    private final Observable<Pair<TextView, List<String>>> combinedTextTags;
    private TagList defaultTags;
    private final BehaviorSubject<Pair<String, List<String>>> onHashTagAppeared;
    private final BehaviorSubject<TagList> onTagsLoaded;
    private final BehaviorSubject<TextView> onTextChanged;
    public static final Factory factory = new Factory(null);


    private HashTagSuggester(DCComponent component, Single<TagList> hashTagLoader) {
        disposables = component;
        defaultTags = new TagList();
        BehaviorSubject<TextView> textSubject = BehaviorSubject.create();
        onTextChanged = textSubject;
        BehaviorSubject<TagList> tagsSubject = BehaviorSubject.create();
        onTagsLoaded = tagsSubject;
        BehaviorSubject<Pair<String, List<String>>> hashTagSubject = BehaviorSubject.create();
        onHashTagAppeared = hashTagSubject;

        final class TagsFormatter extends FunctionReference implements Function1 {

            TagsFormatter(HashTagSuggester suggester) {
                super(1, suggester);
            }

            @Override
            public final String getName() {
                return "formatTags";
            }

            public final List<String> invoke(TagList p1) {
                return ((HashTagSuggester) this.receiver).formatTags(p1);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(HashTagSuggester.class);
            }

            @Override
            public final String getSignature() {
                return "formatTags(Lbiz/i20/campuzcore/model/server/zenviren/response/TagList;)Ljava/util/List;";
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((TagList) p1);
            }
        }

        TagsFormatter formatter = new TagsFormatter(this);

        Observable<Pair<TextView, List<String>>> combinedTextTags = Observable.combineLatest(this.onTextChanged, this.onTagsLoaded.map(new FunctionMapper(formatter)), PairCombiner.INSTANCE);
        this.combinedTextTags = combinedTextTags;

        RxTrackableKt.track(hashTagLoader.onErrorReturn(new Function<Throwable, TagList>() {
            @Override
            public final TagList apply(Throwable it) {
                return getDefaultTags();
            }
        }).subscribe(new Consumer<TagList>() {
            @Override
            public final void accept(TagList v) {
                onTagsLoaded.onNext(v);
            }
        }, NoOpErrorConsumer.INSTANCE), disposables);
        this.combinedTextTags.subscribe(new Consumer() {
            @Override
            public  void accept(Object obj) {
                onPairEmitted((Pair<? extends TextView, ? extends List<String>>) obj);
            }

            public final void onPairEmitted(Pair<? extends TextView, ? extends List<String>> pair) {
                TextView textView = pair.component1();
                List<String> hashTags = pair.component2();
                HashTagSuggester.this.emitHashTag(textView, hashTags);
            }
        });
    }

    public HashTagSuggester(DCComponent component, Single hashTagLoader, DefaultConstructorMarker $constructor_marker) {
        this(component, hashTagLoader);
    }

    private final List<String> formatTags(TagList tags) {
        List tagList = tags.getTags().isEmpty() ? defaultTags.getTags() : tags.getTags();
        return SequencesKt.toList(SequencesKt.map(SequencesKt.map(SequencesKt.distinct(SequencesKt.map(SequencesKt.filterNot(CollectionsKt.asSequence((Iterable) tagList), BlankTagFilter.INSTANCE), TagTrimmer.INSTANCE)), TagLowercaser.INSTANCE), TagHashPrefixer.INSTANCE));
    }

    /**
     * Occurs when a hashtag appears in text. Emits a pair of hashtag text and list of suggested tags
     */
    public final Observable<Pair<String, List<String>>> observeHashTagAppeared() {
        Observable<Pair<String, List<String>>> hashTags = onHashTagAppeared.hide();
        return hashTags;
    }

    private final void emitHashTag(TextView view, List<String> suggestedTags) {
        Pair<String, List<String>> hashTagAppeared;
        if (suggestedTags.isEmpty()) {
            // noop
        } else {
            String partialText = view.getText().subSequence(0, view.getSelectionEnd()).toString();
            List<String> atomicTextList = new Regex(" ").split(partialText, 0);
            String hashTag = null;
            if (atomicTextList.isEmpty()) {
                atomicTextList = null;
            }
            if (atomicTextList != null) {
                String latestAtomicText = CollectionsKt.last(atomicTextList);
                if (latestAtomicText != null) {
                    // only a word starting with exactly one '#' counts as a hashtag
                    if (!StringsKt.startsWith(latestAtomicText, "#", false)) {
                        latestAtomicText = null;
                    }
                    if (latestAtomicText != null && !StringsKt.startsWith(latestAtomicText, "##", false)) {
                        hashTag = latestAtomicText;
                    }
                }
            }
            if (hashTag != null) {
                hashTagAppeared = TuplesKt.to(hashTag, suggestedTags);
                onHashTagAppeared.onNext(hashTagAppeared);
            }
        }
    }

    public final void watchTextChanges(TextView tw) {
        Disposable textWatcher = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(tw).subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence v) {
                BehaviorSubject<TextView> onTextChanged = HashTagSuggester.this.onTextChanged;
                onTextChanged.onNext(tw);
            }
        });
        RxTrackableKt.track(textWatcher, disposables);
    }

    public final TagList getDefaultTags() {
        return defaultTags;
    }

    public final void setDefaultTags(TagList toList) {
        defaultTags = toList;
    }

    public static final class Factory {
        private Factory() {

        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }


        public final HashTagSuggester create(DCComponent component, long postId) {
            Single<TagList> hashTagLoader = ZenvirenApiManager.companion.getInstance().loadCreateHashTags(postId);
            return new HashTagSuggester(component, hashTagLoader, null);
        }

        public final HashTagSuggester edit(DCComponent component, long postId) {
            Single<TagList> hashTagLoader = ZenvirenApiManager.companion.getInstance().loadEditHashTags(postId);
            return new HashTagSuggester(component, hashTagLoader, null);
        }


    }
}
