package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.wrap.EntityWrapper;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Wraps an entity that links to an education, with <code>from</code> and <code>to</code> values.
 */

@Metadata(mv = {1, 1, 16}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0013\u001a\u00020\fJ\u0006\u0010\u0014\u001a\u00020\u0015R\u001d\u0010\u0005\u001a\u0004\u0018\u00010\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001b\u0010\u000b\u001a\u00020\f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0010\u001a\u00020\f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\n\u001a\u0004\b\u0011\u0010\u000e\u00a8\u0006\u0016", d2 = {"Lbiz/i20/data/database/object/wrap/user/UserEducation;", "Lbiz/i20/data/database/object/wrap/EntityWrapper;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "education", "Lbiz/i20/data/database/object/wrap/user/Education;", "getEducation", "()Lbiz/i20/data/database/object/wrap/user/Education;", "education$delegate", "Lkotlin/Lazy;", "from", "", "getFrom", "()Ljava/lang/String;", "from$delegate", "to", "getTo", "to$delegate", "displayName", "educationDisplayable", "", "data_release"})
public final class UserEducation extends EntityWrapper<UserEducation> {
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserEducation.class), "education", "getEducation()Lbiz/i20/data/database/object/wrap/user/Education;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserEducation.class), "from", "getFrom()Ljava/lang/String;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserEducation.class), "to", "getTo()Ljava/lang/String;"))};
   private final Lazy education$delegate;
   private final Lazy from$delegate;
   private final Lazy to$delegate;

   // Displayable when the education exists and both "from" and "to" are present.
   public final boolean isEducationDisplayable() {
      Education education = this.getEducation();
      boolean displayable = false;
      if(education != null) {
         List keys = CollectionsKt.listOf(new String[]{"from", "to"});
         final SettingsBase entity = this.getEntity();
         boolean allPresent;
         if(keys instanceof Collection && keys.isEmpty()) {
            allPresent = true;
         } else {
            allPresent = true;
            Iterator iterator = keys.iterator();

            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               if(!entity.hasKey(key)) {
                  allPresent = false;
                  break;
               }
            }
         }

         if(allPresent) {
            displayable = true;
         }
      }

      return displayable;
   }

   public final Education getEducation() {
      Lazy delegate = this.education$delegate;
      KProperty property = $$delegatedProperties[0];
      return (Education)delegate.getValue();
   }

   public final String getFrom() {
      return (String)this.from$delegate.getValue();
   }

   public final String getTo() {
      return (String)this.to$delegate.getValue();
   }

   public UserEducation(EntityObject entity) {
      super(entity, (Function1)UserEducationReference.INSTANCE);
      this.education$delegate = LazyKt.lazy((Function0)(new EducationLoader(entity)));
      this.from$delegate = LazyKt.lazy((Function0)(new FromLoader(entity)));
      this.to$delegate = LazyKt.lazy((Function0)(new ToLoader(entity)));
   }
}
