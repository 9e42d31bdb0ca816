package app.news.attach;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.network.ZalveroApiManager;
import app.paging.AppContextKt;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.databinding.ComponentCreateNewsBinding;
import app.alert.AlertManager;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.news.admin.NewsStatusHelper;
import app.news.workshop.buttons.NewsManagementButtons;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.dateschedule.DateSchedulePickPart;
import biz.i20.campuzcore.ng.engine.component.parts.dateschedule.ScheduleData;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.CenteredRedTextStyle;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;
import app.entity.factory.ActionBuilder;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Format;
import biz.i20.data.database.news.News;
import app.access.filter.ContentManager;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

@kotlin.Metadata(d1 = {"\u0000\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0006\u0018\u0000 82\u00020\u0001:\u00018B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0014\u0010\u0019\u001a\u00020\u00182\n\b\u0002\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002J\u0014\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002J\u0014\u0010\u001e\u001a\u0004\u0018\u00010\u001f2\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002J\u001c\u0010 \u001a\u0004\u0018\u00010\u001d2\u0006\u0010!\u001a\u00020\"2\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002J\u001a\u0010#\u001a\u00020$2\u0006\u0010!\u001a\u00020\"2\b\u0010\u0004\u001a\u0004\u0018\u00010%H\u0016J\n\u0010&\u001a\u0004\u0018\u00010\'H\u0002J\b\u0010(\u001a\u00020\u0010H\u0016J\b\u0010)\u001a\u00020\u0010H\u0002J\u0006\u0010*\u001a\u00020\u0018J\u0010\u0010+\u001a\u00020\u00182\u0006\u0010,\u001a\u00020-H\u0002J\u0010\u0010.\u001a\u00020\u00182\u0006\u0010/\u001a\u000200H\u0002J\u000e\u00101\u001a\u00020\u00182\u0006\u00102\u001a\u000203J\u000e\u00104\u001a\u00020\u00182\u0006\u00102\u001a\u000203J\u0010\u00105\u001a\u00020\u00182\u0006\u00106\u001a\u00020$H\u0016J\b\u00107\u001a\u00020\u0018H\u0002R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u000f\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082.\u00a2\u0006\u0002\n\u0000\u00a8\u00069"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentCreateNewsBinding;", "getBinding", "()Lbiz/i20/campuzcore/databinding/ComponentCreateNewsBinding;", "setBinding", "(Lbiz/i20/campuzcore/databinding/ComponentCreateNewsBinding;)V", "buttons", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/readyBtnVm/NewsManagementButtons;", "cancellationConfirmed", "", "getCancellationConfirmed", "()Z", "setCancellationConfirmed", "(Z)V", "newsWorkshopVm", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsWorkshopVm;", "adjustTo", "", "bindTo", "news", "Lbiz/i20/data/database/object/wrap/news/News;", "createNewsTextFormatWarning", "Lbiz/i20/campuzcore/ng/engine/component/parts/text/TextPart;", "createSchedulePart", "Lbiz/i20/campuzcore/ng/engine/component/parts/dateschedule/DateSchedulePickPart;", "createStatusPart", "ctx", "Landroid/content/Context;", "createView", "Landroid/view/View;", "Landroid/view/ViewGroup;", "getInitialNewsEntity", "Lbiz/i20/data/database/object/EntityObject;", "interceptBackPressed", "needConfirmationToCancel", "onCancelClick", "onNewsFetchError", "err", "", "onScheduleChanged", "scheduleData", "Lbiz/i20/campuzcore/ng/engine/component/parts/dateschedule/ScheduleData;", "onTextChanged", "text", "", "onTitleChanged", "onViewCreated", "v", "showCancellationConfirmationDialog", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class NewsWorkshopComponent extends ViewComponent {
    private NewsWorkshopVm newsWorkshopVm;
    private NewsManagementButtons buttons;
    public ComponentCreateNewsBinding binding;
    private boolean cancellationConfirmed;

    static {
        new Companion(null);
    }

    public NewsWorkshopComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /** Sends an event to the components of the screen. */
    public final void dispatch(app.event.Event event) {
        postEvent(event);
    }

    public final void setCancellationConfirmed(boolean confirmed) {
        cancellationConfirmed = confirmed;
    }

    @Override
    public boolean interceptBackPressed() {
        boolean intercepted;
        if (needConfirmationToCancel() && !cancellationConfirmed) {
            intercepted = true;
        } else {
            intercepted = false;
        }
        if (intercepted) {
            showCancellationConfirmationDialog();
        }
        return intercepted;
    }

    // Leaving the workshop currently needs no confirmation.
    private final boolean needConfirmationToCancel() {
        return false;
    }

    private final void showCancellationConfirmationDialog() {
        NewsWorkshopVm vm = this.newsWorkshopVm;
        int messageRes = vm.isEditing() ? R.string.news_workshop_cancellation_confirmation_edit
                : R.string.news_workshop_cancellation_confirmation_create;
        AlertDialog.Builder builder = ConfirmationDialogs.INSTANCE.builder(getActivity());
        builder.setMessage(messageRes);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                NewsWorkshopComponent.this.setCancellationConfirmed(true);
                NewsWorkshopComponent.this.goBack();
            }
        });
        builder.setNegativeButton(R.string.back, null);
        builder.show();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(ctx),
                R.layout.component_create_news, parent, false);
        ComponentCreateNewsBinding created = (ComponentCreateNewsBinding) inflated;
        this.binding = created;
        created.setComponent(this);
        View view = this.binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        binding.setComponent(this);
        EntityObject entity = getInitialNewsEntity();
        if (entity == null) {
            bindTo(null);
        } else {
            String type = entity.getType();
            Single parsed = ZalveroApiManager.Companion.getCurrent()
                    .getEntity(type, (long) entity.getId()).map(new JsonToEntityMapper(type));
            Single entities = parsed.map(new FunctionAdapter(EntityModelMapper.INSTANCE));
            Single loadedNews = entities.map(new FunctionAdapter(EntityObjectMapper.INSTANCE))
                    .observeOn(AndroidSchedulers.mainThread());
            final class BindToReference extends FunctionReference implements Function1 {
                BindToReference(NewsWorkshopComponent component) {
                    super(1, component);
                }

                @Override
                public final String getName() {
                    return "bindTo";
                }

                public final void invoke(News news) {
                    ((NewsWorkshopComponent) receiver).bindTo(news);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((News) o);
                    return Unit.INSTANCE;
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(NewsWorkshopComponent.class);
                }

                @Override
                public final String getSignature() {
                    return "bindTo(Lbiz/i20/data/database/object/wrap/news/News;)V";
                }
            }
            BindToReference bindToReference = new BindToReference(this);
            ConsumerAdapter onLoaded = new ConsumerAdapter(bindToReference);
            final class FetchErrorReference extends FunctionReference implements Function1 {
                FetchErrorReference(NewsWorkshopComponent component) {
                    super(1, component);
                }

                @Override
                public final String getName() {
                    return "onNewsFetchError";
                }

                public final void invoke(Throwable p1) {
                    ((NewsWorkshopComponent) receiver).onNewsFetchError(p1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(NewsWorkshopComponent.class);
                }

                @Override
                public final String getSignature() {
                    return "onNewsFetchError(Ljava/lang/Throwable;)V";
                }
            }
            FetchErrorReference fetchErrorReference = new FetchErrorReference(this);
            Disposable disposable = loadedNews.subscribe(onLoaded, new ConsumerAdapter(fetchErrorReference));
            addDisposable(disposable);
        }
    }

    public final void onTitleChanged(CharSequence text) {
        NewsManagementButtons buttons = this.buttons;
        buttons.modifyVm(new TitleTextAction(text));
    }

    public final void onTextChanged(CharSequence text) {
        NewsManagementButtons buttons = this.buttons;
        buttons.modifyVm(new BodyTextAction(text));
    }

    private final EntityObject getInitialNewsEntity() {
        int newsId = getComponentObject().getIntOrZero(PARAM_NEWS_ID);
        EntityObject entity;
        if (newsId == 0) {
            entity = null;
        } else {
            entity = ContentManager.Companion.getEntityOfType("news", newsId);
            if (entity == null) {
                throw new IllegalStateException("News workshop was invoked with PARAM_NEWS_ID=" + newsId
                        + ", but there is no news with same id in the Realm.");
            }
        }
        return entity;
    }

    private final void adjustTo(NewsWorkshopVm vm) {
        binding.titleInput.setText(vm.getTitle());
        binding.textInput.setText(vm.getText());
        int titleRes = vm.isEditing() ? R.string.news_workshop_title_edit : R.string.news_workshop_title_create;
        TopBarComponent topBar = getScreen().getTopBar();
        if (topBar != null) {
            topBar.setTitle(getActivity().getString(titleRes));
        }
    }

    private final TextPart createNewsTextFormatWarning(News news) {
        boolean existing = NewsStatusHelper.INSTANCE.hasPositiveId(news);
        boolean plainText = (news != null ? news.getFormat() : null) == Format.PLAIN_TEXT;
        String warning = AppContextKt.appContext().getString(R.string.news_not_editable_format_warning);
        return existing && !plainText
                ? new StaticTextPart(this, new CenteredRedTextStyle(), warning) : null;
    }

    private final DateSchedulePickPart createSchedulePart(News news) {
        boolean schedulable = NewsStatusHelper.INSTANCE.isNewsStatusVisible(news);
        DateSchedulePickPart part = null;
        if (schedulable) {
            Context ctx = BindingContextKt.getContext(binding);
            String title = ctx.getString(R.string.publish_time);
            String nowLabel = ctx.getString(R.string.publish_now);
            // Without a stored publish date the news goes out right away.
            boolean publishNow = news == null || news.getPublishDateSecondsNullable() == null;
            org.threeten.bp.LocalDateTime publishDate = publishNow ? null : news.getPublishDateTime();
            final class ScheduleChangedReference extends FunctionReference implements Function1 {
                ScheduleChangedReference(NewsWorkshopComponent component) {
                    super(1, component);
                }

                @Override
                public final String getName() {
                    return "onScheduleChanged";
                }

                public final void invoke(ScheduleData p1) {
                    ((NewsWorkshopComponent) receiver).onScheduleChanged(p1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((ScheduleData) o);
                    return Unit.INSTANCE;
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(NewsWorkshopComponent.class);
                }

                @Override
                public final String getSignature() {
                    return "onScheduleChanged(Lbiz/i20/campuzcore/ng/engine/component/parts/dateschedule/ScheduleData;)V";
                }
            }
            part = new DateSchedulePickPart(this, title, nowLabel, new ScheduleChangedReference(this), publishNow,
                    publishDate);
        }
        return part;
    }

    private final void onScheduleChanged(ScheduleData scheduleData) {
        NewsManagementButtons buttons = this.buttons;
        buttons.modifyVm(new ScheduleStatusAction(scheduleData));
    }

    private final TextPart createStatusPart(Context ctx, News news) {
        StaticTextPart part;
        if (news != null && NewsStatusHelper.INSTANCE.hasPositiveId(news)) {
            String status = NewsStatusHelper.INSTANCE.getStatusText(ctx, news.getStatus());
            part = new StaticTextPart(this, new CenteredRedTextStyle(), status);
        } else {
            part = null;
        }
        return part;
    }

    private final void bindTo(News news) {
        Activity ctx = getActivity();
        NewsWorkshopVm vm = NewsWorkshopVm.Companion.from(news);
        NewsManagementButtons managementButtons = NewsManagementButtons.Companion.create(this, news);
        newsWorkshopVm = vm;
        buttons = managementButtons;
        FrameLayout statusContainer = binding.htmlPreventStatusContainer;
        ComponentPart formatWarning = createNewsTextFormatWarning(news);
        boolean warningShown;
        if (formatWarning != null) {
            FrameLayout container = binding.htmlPreventStatusContainer;
            warningShown = formatWarning.attach(container);
        } else {
            warningShown = false;
        }
        ViewUtilsKt.setVisible(statusContainer, warningShown);
        boolean textEditable = news != null ? news.getFormat() == Format.PLAIN_TEXT : true;
        TextInputLayout titleLayout = binding.titleLayout;
        titleLayout.setEnabled(true);
        TextInputLayout textLayout = binding.textLayout;
        textLayout.setEnabled(textEditable);
        ComponentPart statusPart = createStatusPart(ctx, news);
        if (statusPart != null) {
            LinearLayout innerContent = binding.innerContent;
            statusPart.attach(innerContent);
        }
        ComponentPart schedulePart = createSchedulePart(news);
        if (schedulePart != null) {
            LinearLayout innerContent = binding.innerContent;
            schedulePart.attach(innerContent);
        }
        String previewTitle = ctx.getString(R.string.news_attach_photo_preview);
        String previewUrl;
        Uri previewUri;
        if (news != null && (previewUrl = news.getImagePreviewUrl()) != null) {
            previewUri = Uri.parse(previewUrl);
        } else {
            previewUri = null;
        }
        PreviewPhotoListener previewListener = new PreviewPhotoListener(managementButtons);
        ComponentPart previewPart = new NewsAttachVm(previewTitle, previewUri, previewListener, this);
        LinearLayout previewContainer = binding.innerContent;
        previewPart.attach(previewContainer);
        String photoTitle = ctx.getString(R.string.news_attach_photo);
        String photoUrl;
        Uri photoUri;
        if (news != null && (photoUrl = news.getImageUrlNullable()) != null) {
            photoUri = Uri.parse(photoUrl);
        } else {
            photoUri = null;
        }
        AttachPhotoListener photoListener = new AttachPhotoListener(managementButtons);
        ComponentPart photoPart = new NewsAttachVm(photoTitle, photoUri, photoListener, this);
        LinearLayout photoContainer = binding.innerContent;
        photoPart.attach(photoContainer);
        Button negativeButton = binding.buttons.negativeButton;
        Button positiveButton = binding.buttons.positiveButton;
        managementButtons.bindWith(negativeButton, positiveButton);
        adjustTo(vm);
    }

    private final void onNewsFetchError(Throwable err) {
        Timber.e(err);
        AlertManager.INSTANCE.reportError(err, null);
    }

    private static final String PARAM_NEWS_ID = "PARAM_NEWS_ID";

    /**
     * The action opening the workshop for an existing news item: a "content" screen whose only
     * view component is a NEWS_WORKSHOP carrying the news id (read back by getInitialNewsEntity).
     */
    public static DCActionObject editAction(News news) {
        ViewComponentObject workshop = new ViewComponentObject();
        workshop.setType("NEWS_WORKSHOP");
        workshop.setName("NEWS_WORKSHOP");
        workshop.setValue(PARAM_NEWS_ID, Integer.valueOf(news.getId()));
        DCScreenComponentObject screen = new DCScreenComponentObject("content");
        screen.addToRegion("content", workshop);
        return ActionBuilder.nextAction(screen);
    }

    /** The action opening the workshop for a new news item (no news id, so nothing is loaded). */
    public static DCActionObject createAction() {
        ViewComponentObject workshop = new ViewComponentObject();
        workshop.setType("NEWS_WORKSHOP");
        workshop.setName("NEWS_WORKSHOP");
        DCScreenComponentObject screen = new DCScreenComponentObject("content");
        screen.addToRegion("content", workshop);
        return ActionBuilder.nextAction(screen);
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
