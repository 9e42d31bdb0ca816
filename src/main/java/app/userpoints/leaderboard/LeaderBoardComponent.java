package app.userpoints.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.ComponentObject;
import app.databinding.LayoutIds;
import app.tabs.TabPagerAdapter;
import biz.welvavan.core.databinding.ComponentLeaderboardBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.userpoint.UserPointsUtils;
import app.event.Event;
import app.base.core.ng.model.server.response.instance.UserPointsSettings;
import app.ui.util.ViewUtilsKt;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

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

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 !2\u00020\u0001:\u0001!B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0004\u001a\u0004\u0018\u00010\u0017H\u0016J\u0010\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0016\u0010\u001c\u001a\u00020\u00192\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\fH\u0002J\u0010\u0010\u001f\u001a\u00020\u00192\u0006\u0010 \u001a\u00020\u0014H\u0016R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0012\u00a8\u0006\"", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj",
        "Lbiz/i20/data/database/object/ComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "adapter", "Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardAdapter;", "binding",
        "Lbiz/i20/campuzcore/databinding/ComponentLeaderboardBinding;", "categories", "",
        "Lbiz/i20/campuzcore/ng/model/server/response/instance/UserPointsSettings$UserPointsCategory;", "title", "",
        "top", "", "Ljava/lang/Integer;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;",
        "Landroid/view/ViewGroup;", "onEvent", "", "eventObject", "Lbiz/i20/campuzcore/ng/model/EventObject;",
        "onLeaderBoardDefined", "tabs", "Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardTab;",
        "onViewCreated", "v", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class LeaderBoardComponent extends ViewComponent {

  static {
    new Companion(null);
  }

  public LeaderBoardComponent(ComponentObject<?, ?> obj, DCComponent parent) {
    super(obj, parent);
    Intrinsics.checkParameterIsNotNull(obj, "obj");
    this.top = obj.getIntOrNull("ratingLimit");
    this.title = obj.getStringOrEmpty("name");
    this.categories = UserPointsUtils.INSTANCE.findCategoriesFor(this);
  }

  private ComponentLeaderboardBinding binding;
  private LeaderBoardAdapter adapter;
  private final Integer top;
  private final String title;
  private final List<UserPointsSettings.UserPointsCategory> categories;

  // Accessor used by TabsLoadedReference to reach the private callback
  public static final void access$onLeaderBoardDefined(LeaderBoardComponent component, List list) {
    component.onLeaderBoardDefined(list);
  }

  @Override
  public View createView(Context ctx, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    ViewDataBinding binderOfLayout = DataBindingUtil.inflate(LayoutInflater.from(ctx),
            LayoutIds.component_leaderboard, parent, false);

    Intrinsics.checkExpressionValueIsNotNull(binderOfLayout,
            "DataBindingUtil.inflate(…aderboard, parent, false)");

    binding = (ComponentLeaderboardBinding) binderOfLayout;
    ComponentLeaderboardBinding bin = binding;
    bin.setItem(this);
    return bin.getRoot();
  }

  @Override
  public void onViewCreated(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    super.onViewCreated(v);
    TabLayout tabLayout = binding.tabs;
    tabLayout.setupWithViewPager(binding.pager);

    TextView title = binding.title;
    Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
    title.setText(this.title);
    ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
    Single leaderBoard = (new UserPointsInteractor()).getLeaderBoard(
            this.top, this.categories)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally((Action) LeaderBoardComponent.HideLoadingAction.INSTANCE);

    ErrorConsumer onTabsLoaded = new ErrorConsumer(new TabsLoadedReference(this));
    LeaderBoardComponent.ErrorLogger errorLogger = LeaderBoardComponent.ErrorLogger.INSTANCE;

    Object errorHandler = errorLogger;

    Disposable disposable = leaderBoard.subscribe(onTabsLoaded,
            (Consumer) (errorHandler != null ? new ErrorConsumer(errorLogger) : errorHandler));

    Intrinsics.checkExpressionValueIsNotNull(disposable,
            "UserPointsInteractor().g…rBoardDefined, Timber::e)");
    this.connect(disposable);
  }

  private void onLeaderBoardDefined(List<LeaderBoardTab> tabs) {
    LeaderBoardAdapter.Companion companion = LeaderBoardAdapter.Companion;
    FragmentManager supportFragmentManager = this.getCurrentActivity().getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager,
            "getCurrentActivity().supportFragmentManager");
    this.adapter = companion.create(tabs, supportFragmentManager);
    ViewPager pager = binding.pager;
    Intrinsics.checkExpressionValueIsNotNull(pager, "binding.pager");
    pager.setAdapter(this.adapter);
    pager = binding.pager;
    Intrinsics.checkExpressionValueIsNotNull(pager, "binding.pager");
    ViewUtilsKt.setVisibleOrGone(pager, !tabs.isEmpty());
    TabLayout tabLayout = binding.tabs;
    Intrinsics.checkExpressionValueIsNotNull(tabLayout, "binding.tabs");
    ViewUtilsKt.setVisibleOrGone(tabLayout, tabs.size() > 1);
  }

  @Override
  public void onEvent(Event eventObject) {
    Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
    super.onEvent(eventObject);
    TabPagerAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.forwardEvent(eventObject);
    }
  }

  static final class TabsLoadedReference extends FunctionReference implements Function1 {

    @Override
    public String getName() {
      return "onLeaderBoardDefined";
    }

    @Override
    public KDeclarationContainer getOwner() {
      return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(LeaderBoardComponent.class);
    }

    @Override
    public String getSignature() {
      return "onLeaderBoardDefined(Ljava/util/List;)V";
    }

    public final void invoke(List<LeaderBoardTab> p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      LeaderBoardComponent.access$onLeaderBoardDefined((LeaderBoardComponent) this.receiver, p1);
    }

    @Override
    public Object invoke(Object o) {
      invoke((List) o);
      return Unit.INSTANCE;
    }

    TabsLoadedReference(LeaderBoardComponent component) {
      super(1, component);
    }
  }

  static final class HideLoadingAction implements Action {
    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    @Override
    public final void run() {
      ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }

    HideLoadingAction() {
    }

  }

  static final class ErrorLogger extends FunctionReference implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public String getName() {
      return "e";
    }

    @Override
    public KDeclarationContainer getOwner() {
      return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
    }

    public final void invoke(Throwable p1) {
      Timber.e(p1);
    }

    @Override
    public Object invoke(Object o) {
      invoke((Throwable) o);
      return Unit.INSTANCE;
    }

    ErrorLogger() {
      super(1);
    }

  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
