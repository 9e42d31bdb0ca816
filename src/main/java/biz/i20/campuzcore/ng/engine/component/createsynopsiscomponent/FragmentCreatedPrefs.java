package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent;

import app.prefs.CrudPref;
import app.prefs.PreferencesWrapper;
import app.entity.factory.ActionBuilder;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import biz.i20.data.database.entity.DCActionObject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006J \u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000e\u00a8\u0006\u0010",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/createsynopsiscomponent/FragmentCreatedPrefs;", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "zalveroInstance", "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V", "pollAction", "Lbiz/i20/data/database/object/DCActionObject;", "saveAction", "", "streamId", "", "startTime", "", "message", "", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class FragmentCreatedPrefs extends PreferencesWrapper {
   public static final FragmentCreatedPrefs.Companion Companion = new FragmentCreatedPrefs.Companion((DefaultConstructorMarker)null);

   public final void saveAction(int streamId, long startTime, String message) {
      this.save("EXTRA_STREAM_ID", streamId);
      this.save("EXTRA_START_TIME", startTime);
      this.save("EXTRA_STREAM_MESSAGE", message);
   }

   // Reads the saved action once and clears the stored values.
   public final DCActionObject pollAction() {
      Integer streamId = this.getInt("EXTRA_STREAM_ID", 0);
      Integer it = streamId.intValue() > 0 ? streamId : null;
      long startTime = this.getLong("EXTRA_START_TIME", 0L);
      String message = this.getStringNullable("EXTRA_STREAM_MESSAGE");
      this.clear();
      return it != null ? ActionBuilder.buildTimedAction(it.intValue(), startTime, SynopsisComponentType.CREATE_SYNOPSIS, message) : null;
   }

   public FragmentCreatedPrefs(ZalveroInstance zalveroInstance) {
      super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("FragmentCreatedPrefs", zalveroInstance));
      Intrinsics.checkParameterIsNotNull(zalveroInstance, "zalveroInstance");
   }

   @Metadata(
      d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003\u00a8\u0006\u0004",
      d2 = {"Lbiz/i20/campuzcore/ng/engine/component/createsynopsiscomponent/FragmentCreatedPrefs$Companion;", "Lbiz/i20/campuzcore/util/instancecarrier/ZalveroInstanceCarrier;", "Lbiz/i20/campuzcore/ng/engine/component/createsynopsiscomponent/FragmentCreatedPrefs;", "()V", "campuzcore_release"},
      mv = {1, 1, 16}
   )
   public static final class Companion extends ZalveroInstanceCarrier<FragmentCreatedPrefs> {
      private Companion() {
         super(FragmentCreatedPrefs::new);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
