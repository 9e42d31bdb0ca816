package app.channel.workshop.section.access.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rxtrackable.RxTrackableKt;
import app.ui.util.ViewUtilsKt;
import app.ui.binding.AccessesSectionBinding;
import app.channel.modify.ChannelModifyBus;
import app.channel.modify.ChannelModifyCommand;
import app.channel.modify.ChannelModifyEvents;
import app.channel.modify.ChannelWorkshopComponent;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;
import app.channel.workshop.section.base.ChildBase;
import app.garterix.GarteRixComponent;
import app.garterix.FensaTecAccessModel;
import biz.i20.data.ng.engine.manager.functions.Operator;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u001b\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\r0\u0006H\u0002J\u000e\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u000fJ\b\u0010\u0016\u001a\u00020\u0014H\u0002J\u0010\u0010\u0016\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u0007H\u0002J\u0011\u0010\u0018\u001a\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u001aH\u0096\u0001J\b\u0010\u001b\u001a\u00020\u0014H\u0002J\u0010\u0010\u001c\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u0007H\u0002J\u0010\u0010\u001d\u001a\u00020\u00142\u0006\u0010\u0017\u001a\u00020\u0007H\u0002J\u000f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001a0\u001fH\u0096\u0001J\b\u0010 \u001a\u00020\u0014H\u0002R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00070\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006!", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/access/ChannelWorkshopSectionAccesses;", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/ChannelWorkshopSection;", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelModelModifier;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelWorkshopComponent;", "initialAccesses", "", "Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;", "(Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelWorkshopComponent;Ljava/util/List;)V", "adapter", "Lcom/mikepenz/fastadapter/adapters/ItemAdapter;", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/section/access/ChannelWorkshopAccessItem;", "allAvailableAccessTypes", "Lbiz/i20/data/ng/engine/manager/functions/Operator;", "binding", "Lbiz/i20/campuzcore/databinding/ComponentChannelWorkshopSectionAccessBinding;", "curAccesses", "", "computeCurrentlyAvailableTypes", "createView", "", "v", "goGarteRix", "am", "modify", "command", "Lbiz/i20/campuzcore/ng/engine/component/channel/workshop/ChannelModelModifyCommand;", "modifyByCurrentAccess", "onAccessModelCancel", "onAccessPick", "onModify", "Lio/reactivex/Observable;", "updateList", "campuzcore_release"}, mv = {1, 1, 16})
public final class ChannelWorkshopSectionAccesses extends ChildBase implements ChannelModifyEvents {
    private AccessesSectionBinding binding;
    private final ChannelModifyBus commandRelay;
    private final ItemAdapter<AccessItem> adapter = new ItemAdapter<>();
    private final List<Operator> allAvailableAccessTypes = GarteRixComponent.Companion.getAllAccessTypes();
    private final List<FensaTecAccessModel> curAccesses = new ArrayList();

    public ChannelWorkshopSectionAccesses(ChannelWorkshopComponent parent, List<FensaTecAccessModel> initialAccesses) {
        super(parent);
        this.commandRelay = new ChannelModifyBus();
        this.curAccesses.addAll(initialAccesses);
    }

    public void modify(ChannelModifyCommand command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        this.commandRelay.send(command);
    }

    public final void createView(AccessesSectionBinding v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        this.binding = v;
        v.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChannelWorkshopSectionAccesses channelWorkshopSectionAccesses = ChannelWorkshopSectionAccesses.this;
                channelWorkshopSectionAccesses.goPickNewAccess();
            }
        });
        RecyclerView accessList = v.accessList;
        Intrinsics.checkExpressionValueIsNotNull(accessList, "v.accessList");
        final FastAdapter<AccessItem> fastAdapter = FastAdapter.Companion.with(this.adapter);
        // Tapping an item reopens the picker for that access.
        fastAdapter.setOnClickListener(new Function4() {
            public Boolean invoke(View view, IAdapter<AccessItem> adapter, AccessItem item, int position) {
                Intrinsics.checkParameterIsNotNull(adapter, "adapter");
                Intrinsics.checkParameterIsNotNull(item, "item");
                goGarteRix(item.getModel().getAccess());
                return true;
            }

            @Override
            public Object invoke(Object view, Object adapter, Object item, Object position) {
                return invoke((View) view, (IAdapter<AccessItem>) adapter, (AccessItem) item, ((Number) position).intValue());
            }
        });
        // Bound reference to onAccessModelCancel.
        final class AccessModelCancelReference extends FunctionReference implements Function1 {
            AccessModelCancelReference(ChannelWorkshopSectionAccesses channelWorkshopSectionAccesses) {
                super(1, channelWorkshopSectionAccesses);
            }

            @Override
            public final String getName() {
                return "onAccessModelCancel";
            }

            public final void invoke(FensaTecAccessModel p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((ChannelWorkshopSectionAccesses) receiver).onAccessModelCancel(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FensaTecAccessModel) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ChannelWorkshopSectionAccesses.class);
            }

            @Override
            public final String getSignature() {
                return "onAccessModelCancel(Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;)V";
            }
        }
        fastAdapter.addEventHook(new AccessCloseHandler(new AccessModelCancelReference(this)));
        accessList.setAdapter(fastAdapter);
        RecyclerView recyclerView = v.accessList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "v.accessList");
        recyclerView.setItemAnimator(null);
        updateList();
    }

    private final void goGarteRix(FensaTecAccessModel am) {
        // Bound reference to onAccessPick.
        final class AccessPickReference extends FunctionReference implements Function1 {
            AccessPickReference(ChannelWorkshopSectionAccesses channelWorkshopSectionAccesses) {
                super(1, channelWorkshopSectionAccesses);
            }

            @Override
            public final String getName() {
                return "onAccessPick";
            }

            public final void invoke(FensaTecAccessModel p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((ChannelWorkshopSectionAccesses) receiver).onAccessPick(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FensaTecAccessModel) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ChannelWorkshopSectionAccesses.class);
            }

            @Override
            public final String getSignature() {
                return "onAccessPick(Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;)V";
            }
        }
        Disposable disposable = GarteRixComponent.Companion.pick(getParent(), am, computeCurrentlyAvailableTypes()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(new AccessPickReference(this)), new ActionConsumer(PickErrorLogger.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "GarteRixComponent.pick…:onAccessPick, Timber::e)");
        RxTrackableKt.track(disposable, getParent());
    }

    private final void onAccessModelCancel(FensaTecAccessModel am) {
        List<FensaTecAccessModel> list = this.curAccesses;
        CollectionsKt.removeAll((List) list, (Function1) new RemoveAccessPredicate(am));
        publishAccesses();
        updateList();
    }

    // Replaces any access with the same operation by the picked one.
    private final void onAccessPick(FensaTecAccessModel am) {
        List<FensaTecAccessModel> list = this.curAccesses;
        CollectionsKt.removeAll((List) list, (Function1) new ReplaceAccessPredicate(am));
        this.curAccesses.add(am);
        publishAccesses();
        updateList();
    }

    private final void updateList() {
        ScreenActivity activity = getParent().getActivity();
        List<FensaTecAccessModel> list = this.curAccesses;
        ArrayList<AccessItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FensaTecAccessModel fensaTecAccessModel : list) {
            arrayList.add(AccessItemModel.Companion.create(activity, fensaTecAccessModel));
        }
        ArrayList<AccessItem> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) arrayList, 10));
        for (AccessItemModel accessItemModel : arrayList) {
            arrayList2.add(new AccessItem(accessItemModel));
        }
        FastAdapterDiffUtil.INSTANCE.set(this.adapter, arrayList2);
        AccessesSectionBinding accessesSectionBinding = this.binding;
        if (accessesSectionBinding != null) {
            TextView textView = accessesSectionBinding.addButton;
            if (textView != null) {
                ViewUtilsKt.setVisibleOrGone(textView, !computeCurrentlyAvailableTypes().isEmpty());
            }
        }
    }

    private final void goPickNewAccess() {
        // Bound reference to onAccessPick.
        final class NewAccessPickReference extends FunctionReference implements Function1 {
            NewAccessPickReference(ChannelWorkshopSectionAccesses channelWorkshopSectionAccesses) {
                super(1, channelWorkshopSectionAccesses);
            }

            @Override
            public final String getName() {
                return "onAccessPick";
            }

            public final void invoke(FensaTecAccessModel p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((ChannelWorkshopSectionAccesses) receiver).onAccessPick(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FensaTecAccessModel) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ChannelWorkshopSectionAccesses.class);
            }

            @Override
            public final String getSignature() {
                return "onAccessPick(Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;)V";
            }
        }
        Disposable disposable = GarteRixComponent.Companion.pick(getParent(), null, computeCurrentlyAvailableTypes()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(new NewAccessPickReference(this)), new ActionConsumer(ModifyErrorLogger.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "GarteRixComponent.pick…:onAccessPick, Timber::e)");
        RxTrackableKt.track(disposable, getParent());
    }

    private final void publishAccesses() {
        modify(new ChannelModifyCommand() {
            @Override
            public void apply(WorkshopModel model) {
                List list;
                Intrinsics.checkParameterIsNotNull(model, "model");
                list = ChannelWorkshopSectionAccesses.this.curAccesses;
                model.setAccesses(list);
            }
        });
    }

    private final List<Operator> computeCurrentlyAvailableTypes() {
        List<Operator> list = this.allAvailableAccessTypes;
        List<FensaTecAccessModel> list2 = this.curAccesses;
        ArrayList<Operator> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (FensaTecAccessModel fensaTecAccessModel : list2) {
            arrayList.add(Operator.Companion.fromKey(fensaTecAccessModel.getOperation()));
        }
        return CollectionsKt.minus(list, arrayList);
    }

    @Override
    public Observable<ChannelModifyCommand> observe() {
        return this.commandRelay.observe();
    }
}
