package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;

import com.chibatching.kotpref.KotprefModel;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Metadata(
   d1 = {"\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001&B\u0005\u00a2\u0006\u0002\u0010\u0002J,\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u00142\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u0015J\u001a\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\u001d0\u00142\u0006\u0010\u001e\u001a\u00020\u0015J\u001c\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u00142\u0006\u0010\u001e\u001a\u00020\u00152\u0006\u0010\u001b\u001a\u00020\u0015J\u0012\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020 0#0\"J\u001e\u0010$\u001a\b\u0012\u0004\u0012\u00020 0\u00142\u0006\u0010\u001e\u001a\u00020\u00152\b\b\u0002\u0010%\u001a\u00020\u0015R+\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\n\u0010\u000b\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR \u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u0006'"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/zenviren/LocalSynopsisStorage;", "Lcom/chibatching/kotpref/KotprefModel;", "()V", "<set-?>", "Lbiz/i20/campuzcore/ng/engine/manager/zenviren/LocalSynopsisStorage$PrefStorage;", "prefStorage", "getPrefStorage", "()Lbiz/i20/campuzcore/ng/engine/manager/zenviren/LocalSynopsisStorage$PrefStorage;", "setPrefStorage", "(Lbiz/i20/campuzcore/ng/engine/manager/zenviren/LocalSynopsisStorage$PrefStorage;)V", "prefStorage$delegate", "Lkotlin/properties/ReadWriteProperty;", "reloadSynopsesList", "Lio/reactivex/subjects/BehaviorSubject;", "", "getReloadSynopsesList", "()Lio/reactivex/subjects/BehaviorSubject;", "setReloadSynopsesList", "(Lio/reactivex/subjects/BehaviorSubject;)V", "createSynopsis", "Lio/reactivex/Single;", "", "streamId", "", "synopsisStartTime", "", "synopsisLength", "description", "deleteSynopsis", "Lbiz/i20/ellero/base/model/Response;", "synopsisUuid", "editSynopsis", "Lbiz/i20/campuzcore/model/synopsis/Synopsis;", "getSynopses", "Lio/reactivex/Observable;", "", "getSynopsis", "action", "PrefStorage", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class LocalSynopsisStorage extends KotprefModel {
   static {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalSynopsisStorage.class), "prefStorage", "getPrefStorage()Lbiz/i20/campuzcore/ng/engine/manager/zenviren/LocalSynopsisStorage$PrefStorage;"));
   }

   public LocalSynopsisStorage() {
      super();
      LocalSynopsisStorage.PrefStorage defaultStorage = new LocalSynopsisStorage.PrefStorage();
      boolean commitByDefault = this.getCommitAllPropertiesByDefault();
      Type type = (new TypeToken<LocalSynopsisStorage.PrefStorage>() {
      }).getType();
      Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<T>() {}.type");
      // the preference delegate and the reload subject are built but not kept
      new com.chibatching.kotpref.gsonpref.GsonPref<>(type, defaultStorage, null, commitByDefault);
      Intrinsics.checkExpressionValueIsNotNull(BehaviorSubject.createDefault(Unit.INSTANCE), "BehaviorSubject.createDefault(Unit)");
   }

   public static final class PrefStorage {
      @SerializedName("localSynopses")
      private List<Synopsis> localSynopses = new ArrayList<>();
   }
}
