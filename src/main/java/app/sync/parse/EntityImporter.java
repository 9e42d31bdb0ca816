package app.sync.parse;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.LabelPreferences;
import biz.i20.data.database.model.DCEntityModel;

import app.zalvero.component.parser.ActionParser;
import app.zalvero.component.parser.ComponentLinker;
import app.zalvero.component.parser.ComponentParser;
import app.zalvero.component.parser.EntityParser;
import app.zalvero.component.parser.EntityRelationshipLinker;
import app.zalvero.component.parser.FilterParser;
import app.zalvero.component.parser.ZalveroNgWrapper;
import app.zalvero.component.parser.NoteLinker;
import app.zalvero.component.parser.RegionTemplateCache;
import app.zalvero.component.parser.SortQueryBuilder;
import app.zalvero.component.parser.TermHierarchyBuilder;

import app.theme.ThemeColorMap;
import app.theme.ThemeManager;

import app.client.core.synopsis.storage.entity.EntityRepository;

import event.settings.model.ContentResponse;
import event.settings.model.TypedDataGroup;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles import of entities from instance sync response
 */
@Metadata(
   d1 = {"\u0000j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006J\u001e\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001a2\u0006\u0010\u001c\u001a\u00020\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fJ\b\u0010 \u001a\u00020!H\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\""},
   d2 = {"Lbiz/i20/campuzcore/ng/db/parsetransactions/MapJsonToEntitiesTransaction;", "Lbiz/i20/campuzcore/ng/db/parsetransactions/ParseTransaction;", "appInstance", "Lbiz/i20/campuzcore/saas/AppInstance;", "realm", "Lio/realm/Realm;", "(Lbiz/i20/campuzcore/saas/AppInstance;Lio/realm/Realm;)V", "actionParser", "Lbiz/i20/campuzcore/ng/db/ActionParser;", "adopter", "Lbiz/i20/campuzcore/ng/db/Adopter;", "componentParser", "Lbiz/i20/campuzcore/ng/db/ComponentParser;", "entityParser", "Lbiz/i20/campuzcore/ng/db/EntityParser;", "filterParser", "Lbiz/i20/campuzcore/ng/db/FilterParser;", "relationParser", "Lbiz/i20/campuzcore/ng/db/RelationParser;", "sortParser", "Lbiz/i20/campuzcore/ng/db/SortParser;", "templateParser", "Lbiz/i20/campuzcore/ng/db/TemplateParser;", "themeManager", "Lbiz/i20/campuzcore/ng/engine/manager/theme/ThemeManager;", "execute", "", "Lbiz/i20/data/database/model/DCEntityModel;", "instance", "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "url", "", "saveAllAfterParsing", "", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class EntityImporter extends RealmTransaction {
   private final RegionTemplateCache templateParser;
   private final ActionParser adopter;
   private final NoteLinker contentParser;
   private final EntityParser entityParser;
   private final FilterParser relationParser;
   private final SortQueryBuilder termParser;
   private final ComponentParser relationLinker;
   private final TermHierarchyBuilder termAdopter;
   private final ThemeManager themeManager;

   public EntityImporter(AppInstance appInstance, Realm realm) {
      super(realm);
      Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
      Intrinsics.checkParameterIsNotNull(realm, "realm");
      this.templateParser = new RegionTemplateCache(realm);
      this.adopter = new ActionParser(realm);
      this.contentParser = new NoteLinker(appInstance, realm);
      this.entityParser = new EntityParser(appInstance, realm, this.adopter, this.contentParser);
      this.relationParser = new FilterParser(realm);
      this.termParser = new SortQueryBuilder(realm);
      this.relationLinker = new ComponentParser(realm, this.templateParser, this.entityParser, this.relationParser, this.termParser, this.adopter);
      this.termAdopter = new TermHierarchyBuilder(this.entityParser);
      this.themeManager = appInstance.theme();
   }

   private final void bindAfterParsing() {
      List collection = this.entityParser.getEntityMap().getAllEntities();
      EntityRepository.Companion.getInstance(EntityRepository.DEFAULT, null, 1, null).save(collection);
      this.getRealm().insertOrUpdate(collection);
      this.getRealm().insertOrUpdate(this.adopter.getActions());
      this.getRealm().insertOrUpdate(this.templateParser.getTemplates());
      this.getRealm().insertOrUpdate(this.relationLinker.getComponentsList());
   }

   public final List<DCEntityModel> importInstance(final ContentResponse instance, String url) {
      Intrinsics.checkParameterIsNotNull(instance, "instance");
      CommonUtils.timeRunnable("expandData", new ExpandDataRunnable(instance));
      ZalveroNgWrapper.Companion.setProgress(0.33F);
      LabelPreferences.INSTANCE.saveLabels(instance);
      ZalveroNgWrapper.Companion.setProgress(0.34F);
      ThemeColorMap colors = instance.getContent().getTheme();
      if (!colors.isEmpty()) {
         this.themeManager.applyColors(colors);
         this.themeManager.saveColors(colors);
      }

      ZalveroNgWrapper.Companion.setProgress(0.37F);
      CommonUtils.timeRunnable("parseTemplates", new Runnable() {
         @Override
         public final void run() {
            EntityImporter.this.templateParser.createTemplates(instance.getContent().getTemplates());
         }
      });
      ZalveroNgWrapper.Companion.setProgress(0.4F);
      final List entityLists = new ArrayList();
      CommonUtils.timeRunnable("entire parsing", new Runnable() {
         @Override
         public final void run() {
            CommonUtils.timeRunnable("components parsing", new Runnable() {
               @Override
               public final void run() {
                  EntityImporter.this.relationLinker.parseComponents(instance.getContent().getComponents());
               }
            });
            ZalveroNgWrapper.Companion.setProgress(0.43F);
            CommonUtils.timeRunnable("content parsing", new Runnable() {
               @Override
               public final void run() {
                  EntityImporter.this.entityParser.parseContent(instance.getContent().getContent(), 0.43F, 0.61F);
               }
            });
            ZalveroNgWrapper.Companion.setProgress(0.7F);
            entityLists.add(EntityImporter.this.entityParser.distinctAddAndParse(instance.getContent().getMenu(), "menu"));
            ZalveroNgWrapper.Companion.setProgress(0.73F);
            entityLists.add(EntityImporter.this.entityParser.distinctAddAndParse(instance.getContent().getVocabulary(), "vocabulary"));
            ZalveroNgWrapper.Companion.setProgress(0.75F);
            entityLists.add(EntityImporter.this.entityParser.distinctAddAndParse(instance.getContent().getTerm(), "term"));
            ZalveroNgWrapper.Companion.setProgress(0.77F);
            entityLists.add(EntityImporter.this.entityParser.distinctAddAndParse(instance.getContent().getImage(), "image"));
            ZalveroNgWrapper.Companion.setProgress(0.79F);
         }
      });
      final List components = instance.getContent().getComponents();
      ZalveroNgWrapper.Companion.setProgress(0.81F);
      Iterable typedDataGroups = instance.getContent().getContent();
      Collection typedPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(typedDataGroups, 10));
      Iterator iterator = typedDataGroups.iterator();

      while(iterator.hasNext()) {
         TypedDataGroup group = (TypedDataGroup)iterator.next();
         typedPairs.add(TuplesKt.to(group.getType(), group.getData()));
      }

      entityLists.addAll(typedPairs);
      ZalveroNgWrapper.Companion.setProgress(0.83F);
      CommonUtils.timeRunnable("adoptEntities", new Runnable() {
         @Override
         public final void run() {
            EntityImporter.this.termAdopter.linkAll(entityLists);
         }
      });
      ZalveroNgWrapper.Companion.setProgress(0.85F);
      AdoptTermsRef adoptTerms = new AdoptTermsRef(this.termAdopter);
      CommonUtils.timeRunnable("adoptTerms", new FunctionRunnable(adoptTerms));
      ZalveroNgWrapper.Companion.setProgress(0.87F);
      CommonUtils.timeRunnable("createLinksBetweenRegionsAndViewComponents", new Runnable() {
         @Override
         public final void run() {
            EntityImporter.this.relationLinker.createLinksBetweenRegionsAndViewComponents(components);
         }
      });
      ZalveroNgWrapper.Companion.setProgress(0.89F);
      CommonUtils.timeRunnable("bindTermsWithVocabularies", new Runnable() {
         @Override
         public final void run() {
            EntityImporter.this.termAdopter.saveTerms(EntityImporter.this.getRealm());
         }
      });
      ZalveroNgWrapper.Companion.setProgress(0.91F);
      CreateRelationsRef createRelations = new CreateRelationsRef(new EntityRelationshipLinker(this.getRealm(), this.entityParser.getEntityMap()));
      CommonUtils.timeRunnable("createRelations", new FunctionRunnable(createRelations));
      ZalveroNgWrapper.Companion.setProgress(0.93F);
      PutTemplatesRef putTemplates = new PutTemplatesRef(this.relationLinker);
      CommonUtils.timeRunnable("putTemplatesToComponents", new FunctionRunnable(putTemplates));
      ZalveroNgWrapper.Companion.setProgress(0.95F);
      CommonUtils.timeRunnable("putComponentsToActions", new Runnable() {
         @Override
         public final void run() {
            ComponentLinker.INSTANCE.linkActionsToComponents(EntityImporter.this.getRealm(), EntityImporter.this.adopter, EntityImporter.this.relationLinker);
         }
      });
      ZalveroNgWrapper.Companion.setProgress(0.89F);
      CommonUtils.timeRunnable("addNoteRelations", new Runnable() {
         @Override
         public final void run() {
            EntityImporter.this.contentParser.linkNotesToParents(EntityImporter.this.entityParser);
         }
      });
      ZalveroNgWrapper.Companion.setProgress(0.97F);
      this.bindAfterParsing();
      ZalveroNgWrapper.Companion.setProgress(1.0F);
      List<DCEntityModel> result;
      if (url == null) {
         result = new ArrayList<>();
      } else {
         result = this.entityParser.getParsedDataByUrl(url);
      }

      return result;
   }
}
