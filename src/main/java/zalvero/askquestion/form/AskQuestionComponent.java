package zalvero.askquestion.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.binding.AskQuestionAddresseeBinding;
import app.ui.binding.CheckBoxRowBinding;
import app.ui.binding.ComponentAskQuestionBinding;
import app.paging.BindingContextKt;
import app.network.ApiManager;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import app.theme.ThemeManager;
import app.alert.AlertManager;
import app.rxtrackable.RxTrackableKt;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;
import biz.i20.campuzcore.ng.engine.component.askquestion.AskQuestionAddresseePart;

@Metadata(
   d1 = "\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 -2\u00020\u0001:\u0001-B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0012H\u0002J\u001a\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\b\u0010\u0004\u001a\u0004\u0018\u00010\u0018H\u0016J(\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001e2\u0006\u0010 \u001a\u00020!H\u0002J\u0010\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0002J\b\u0010&\u001a\u00020#H\u0002J\u0006\u0010'\u001a\u00020#J\u0010\u0010(\u001a\u00020#2\u0006\u0010)\u001a\u00020\u0015H\u0016J\u0016\u0010*\u001a\u00020+2\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0012H\u0014R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006.",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/askquestion/AskQuestionComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "obj",
        "Lbiz/i20/data/database/object/ComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "addresseePart", "Lbiz/i20/campuzcore/ng/engine/component/askquestion/AskQuestionAddresseePart;",
        "getAddresseePart", "()Lbiz/i20/campuzcore/ng/engine/component/askquestion/AskQuestionAddresseePart;",
        "binding", "Lbiz/i20/campuzcore/databinding/ComponentAskQuestionBinding;", "formPart",
        "Lbiz/i20/campuzcore/ng/engine/component/askquestion/AskQuestionFormPart;", "getFormPart",
        "()Lbiz/i20/campuzcore/ng/engine/component/askquestion/AskQuestionFormPart;", "computeAccesses", "",
        "Lbiz/i20/campuzcore/network/request/QuestionAccess;", "createView", "Landroid/view/View;", "ctx",
        "Landroid/content/Context;", "Landroid/view/ViewGroup;", "invokeQuestionAction",
        "Lio/reactivex/disposables/Disposable;", "target", "Lbiz/i20/data/database/object/EntityObject;", "theme", "",
        "question", "anonymous", "", "onQuestionFailed", "", "err", "", "onQuestionSent", "onSendClick",
        "onViewCreated", "v", "proceedDataFlowChain", "Lio/reactivex/Completable;", "entities", "Companion",
        "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class AskQuestionComponent extends CollectionComponent {
   private final AskQuestionAddresseePart addresseePart = new AskQuestionAddresseePart(this);
   private final AskQuestionFormPart formPart = new AskQuestionFormPart(this);
   private ComponentAskQuestionBinding binding;

   static {
      new AskQuestionComponent.Companion(null);
   }

   public AskQuestionComponent(ComponentObject<?, ?> obj, DCComponent parent) {
      super(obj, parent);
   }

   // Returns null when no participants are configured.
   private final List<Object> loadParticipants() {
      String json = this.getComponentObject().getString("participants", "[]");
      Type type = (new ParticipantsTypeToken()).getType();
      Object participants = CommonUtils.GSON.fromJson(json, type);
      Collection collection = (List) participants;
      Intrinsics.checkExpressionValueIsNotNull(collection, "it");
      return (List) (collection.isEmpty() ? null : participants);
   }

   private final Disposable invokeQuestionAction(EntityObject target, String theme, String question, boolean anonymous) {
      ComponentAskQuestionBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View root = current.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      this.formPart.clearFocus();
      ViewUtil.INSTANCE.hideSoftKeyboard(root);
      ViewUtil.INSTANCE.showProgressBar(root, ViewStyles.withAlpha(ThemeManager.ColorKey.LOADER_COLOR, 0.25F));
      Single request = ThrowErrorsKt.throwErrorsIfExists(ApiManager.Companion.getInstance().getFeedbackChannelForQuestion(target.getType(), target.getId(), this.loadParticipants()))
            .map(ChannelMapper.INSTANCE)
            .flatMap(new ChannelFetcher(theme, question, anonymous))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new ViewHider(root));
      Consumer onSuccess = new Consumer<EntityResponse<JsonObject>>() {
         @Override
         public final void accept(EntityResponse<JsonObject> response) {
            AskQuestionComponent.this.onQuestionSent();
         }
      };

      // Function reference to onQuestionFailed
      final class OnQuestionFailedReference extends FunctionReference implements Function1 {
         OnQuestionFailedReference(AskQuestionComponent component) {
            super(1, component);
         }

         @Override
         public final String getName() {
            return "onQuestionFailed";
         }

         public final void invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((AskQuestionComponent) receiver).onQuestionFailed(p1);
         }

         @Override
         public Object invoke(Object value) {
            invoke((Throwable) value);
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AskQuestionComponent.class);
         }

         @Override
         public final String getSignature() {
            return "onQuestionFailed(Ljava/lang/Throwable;)V";
         }
      }

      OnQuestionFailedReference onFailure = new OnQuestionFailedReference(this);
      Disposable disposable = request.subscribe(onSuccess, new FailureConsumer(onFailure));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current…() }, ::onQuestionFailed)");
      return disposable;
   }

   private final void onQuestionSent() {
      this.formPart.clearInput();
      AlertManager.INSTANCE.showSuccessResource(StringIds.component_event_entity_ask_question_success);
   }

   private final void onQuestionFailed(Throwable err) {
      Timber.e(err);
      AlertManager.INSTANCE.reportError(err, null);
   }

   public final void onSendClick() {
      EntityObject target = this.addresseePart.getTarget();
      boolean addresseeChosen = target != null;
      if (!addresseeChosen) {
         AlertManager.INSTANCE.showErrorResource(StringIds.component_ask_question_choose_addressee);
      }

      boolean inputValid = this.formPart.checkInputIsValid();
      if (addresseeChosen && inputValid) {
         if (target == null) {
            Intrinsics.throwNpe();
         }

         Disposable disposable = this.invokeQuestionAction(target, this.formPart.getTheme(), this.formPart.getBody(), this.formPart.getAnonymous());
         RxTrackableKt.track(disposable, this);
      }

   }

   @Override
   public View createView(Context ctx, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_ask_question, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_question, parent, false)");
      this.binding = (ComponentAskQuestionBinding)inflated;
      this.binding.setPresenter(this);
      ComponentAskQuestionBinding current = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View root = current.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      return root;
   }

   @Override
   public void onViewCreated(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      super.onViewCreated(v);
      AskQuestionAddresseePart addressee = this.addresseePart;
      AskQuestionAddresseeBinding addresseeContainer = this.binding.header;
      Intrinsics.checkExpressionValueIsNotNull(addresseeContainer, "binding.addresseeContainer");
      addressee.bindTo(addresseeContainer);
      AskQuestionFormPart form = this.formPart;
      CheckBoxRowBinding formContainer = this.binding.footer;
      Intrinsics.checkExpressionValueIsNotNull(formContainer, "binding.formContainer");
      form.bind(formContainer);
      TextView info = this.binding.title;
      Intrinsics.checkExpressionValueIsNotNull(info, "binding.info");
      ViewUtilsKt.setHtmlOrGone(info, this.getComponentObject().getString("info"));
   }

   @Override
   protected Completable proceedDataFlowChain(List<EntityObject> entities) {
      Intrinsics.checkParameterIsNotNull(entities, "entities");
      this.addresseePart.updatePossibleTargets(entities);
      return super.proceedDataFlowChain(entities);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
