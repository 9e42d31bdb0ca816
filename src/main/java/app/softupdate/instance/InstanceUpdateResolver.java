package app.softupdate.instance;

import app.theme.ThemeColorMap;
import event.settings.model.DCInstance;
import biz.i20.campuzcore.ng.model.server.response.instance.InstanceData;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.JsonObjectExtensionsKt;

import com.google.gson.JsonObject;

import app.content.model.BaseContent;
import app.content.model.Content;
import app.content.model.InstanceContentDiff;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J$\u0010\b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J$\u0010\u000e\u001a\u00020\t2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J$\u0010\u0011\u001a\u00020\t2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J6\u0010\u0014\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\f0\u00150\u000b2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J\u0018\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006J\u0018\u0010\u0017\u001a\u00020\t2\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u0019H\u0002J$\u0010\u001b\u001a\u00020\t2\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J$\u0010\u001e\u001a\u00020\t2\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J\u0018\u0010!\u001a\u00020\t2\u0006\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020#H\u0002J$\u0010%\u001a\u00020\t2\f\u0010&\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\f\u0010'\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002\u00a8\u0006("}, d2 = {"Lbiz/i20/campuzcore/feature/softupdate/updateresolver/InstanceUpdateResolver;", "", "()V", "compare", "Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/BaseContent;", "newInstance", "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "oldInstance", "compareJsonObjectsWithId", "", "newObjects", "", "Lcom/google/gson/JsonObject;", "oldObjects", "componentsAreUpdated", "newComponents", "oldComponents", "menuAreUpdated", "newMenus", "oldMenus", "pairThemById", "Lkotlin/Pair;", "resolve", "settingsAreUpdated", "newSettingsNG", "Lbiz/i20/campuzcore/ng/model/server/response/instance/ServerSettingsNG;", "oldSettings", "templatesAreUpdated", "newTemplates", "oldTemplates", "termsAreUpdated", "newTerms", "oldTerms", "themeIsUpdated", "newTheme", "Lbiz/i20/campuzcore/ng/engine/manager/theme/Theme;", "oldTheme", "vocabulariesAreUpdated", "newVocabularies", "oldVocabularies", "campuzcore_release"}, mv = {1, 1, 16})
public final class InstanceUpdateResolver {
    public static final InstanceUpdateResolver INSTANCE = new InstanceUpdateResolver();
    
    private final boolean themeIsUpdated(ThemeColorMap newTheme, ThemeColorMap oldTheme) {
        boolean updated = !Intrinsics.areEqual(newTheme, oldTheme);
        if (updated) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0430\u0441\u044c \u0442\u0435\u043c\u0430");
        }
        return updated;
    }
    
    private final boolean settingsAreUpdated(JsonObject newSettingsNG, JsonObject oldSettings) {
        return !Intrinsics.areEqual(newSettingsNG, oldSettings);
    }
    
    // Lists are equal when they have the same size and every object has an equal counterpart with the same id
    private final boolean listsAreEqualById(List<? extends JsonObject> newItems, List<? extends JsonObject> oldItems) {
        if (newItems.isEmpty() && oldItems.isEmpty()) {
            return true;
        }
        int size = newItems.size();
        if (size != oldItems.size()) {
            return false;
        }
        List<Pair<JsonObject, JsonObject>> pairs = pairThemById(newItems, oldItems);
        if (pairs.size() != size) {
            return false;
        }
        for (Pair<JsonObject, JsonObject> pair : pairs) {
            if (!Intrinsics.areEqual(pair.getFirst(), pair.getSecond())) {
                return false;
            }
        }
        return true;
    }
    
    private final boolean componentsAreUpdated(List<? extends JsonObject> newComponents, List<? extends JsonObject> oldComponents) {
        boolean updated = !listsAreEqualById(newComponents, oldComponents);
        if (updated) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438\u0441\u044c \u043a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442\u044b");
        }
        return updated;
    }
    
    private final boolean menuAreUpdated(List<? extends JsonObject> newMenus, List<? extends JsonObject> oldMenus) {
        boolean updated = !listsAreEqualById(newMenus, oldMenus);
        if (updated) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u043e\u0441\u044c \u043c\u0435\u043d\u044e");
        }
        return updated;
    }
    
    // Pairs each new object with the first old object that has the same id; unmatched objects are skipped
    private final List<Pair<JsonObject, JsonObject>> pairThemById(List<? extends JsonObject> newItems, List<? extends JsonObject> oldItems) {
        List<Pair<JsonObject, JsonObject>> pairs = new ArrayList<>();
        for (JsonObject newItem : newItems) {
            Integer id = JsonObjectExtensionsKt.getIdOrNull(newItem);
            JsonObject match = null;
            for (JsonObject oldItem : oldItems) {
                if (Intrinsics.areEqual(id, JsonObjectExtensionsKt.getIdOrNull(oldItem))) {
                    match = oldItem;
                    break;
                }
            }
            if (match != null) {
                pairs.add(TuplesKt.to(newItem, match));
            }
        }
        return pairs;
    }
    
    private final boolean templatesAreUpdated(List<? extends JsonObject> newTemplates, List<? extends JsonObject> oldTemplates) {
        boolean updated = !listsAreEqualById(newTemplates, oldTemplates);
        if (updated) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438\u0441\u044c \u0448\u0430\u0431\u043b\u043e\u043d\u044b");
        }
        return updated;
    }
    
    private final boolean termsAreUpdated(List<? extends JsonObject> newTerms, List<? extends JsonObject> oldTerms) {
        boolean updated = !listsAreEqualById(newTerms, oldTerms);
        if (updated) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438\u0441\u044c \u0442\u0435\u0440\u043c\u044b");
        }
        return updated;
    }
    
    private final boolean vocabulariesAreUpdated(List<? extends JsonObject> newVocabularies, List<? extends JsonObject> oldVocabularies) {
        boolean updated = !listsAreEqualById(newVocabularies, oldVocabularies);
        if (updated) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u041e\u0431\u043d\u043e\u0432\u0438\u043b\u0438\u0441\u044c \u0441\u043b\u043e\u0432\u0430\u0440\u0438");
        }
        return updated;
    }
    
    @NotNull
    public final BaseContent resolve(@NotNull DCInstance newInstance, @Nullable DCInstance oldInstance) {
        BaseContent result;
        if (oldInstance == null) {
            timber.log.Timber.tag("SoftUpdateStrategy")
                    .d("\u0421\u0442\u0430\u0440\u044b\u0439 \u0438\u043d\u0442\u0430\u043d\u0441 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
            result = new Content();
        } else {
            result = compare(newInstance, oldInstance);
        }
        return result;
    }
    
    // Any change in theme, settings, templates, terms, vocabularies, menu or components requires a full reset;
    // otherwise only the content diff is applied
    @NotNull
    public final BaseContent compare(@NotNull DCInstance newInstance, @NotNull DCInstance oldInstance) {
        timber.log.Timber.tag("SoftUpdateStrategy")
                .d("\u0421\u0440\u0430\u0432\u043d\u0438\u0432\u0430\u0435\u043c \u0441\u0442\u0430\u0440\u044b\u0439 \u0438 \u043d\u043e\u0432\u044b\u0439 DCInstance");
        InstanceData newData = newInstance.getData();
        InstanceData oldData = oldInstance.getData();
        Boolean needToResetApp = CommonUtils.measureValue("InstanceUpdateResolver needToResetApp", () ->
                themeIsUpdated(newData.getTheme(), oldData.getTheme())
                        || settingsAreUpdated(newData.getSettings(), oldData.getSettings())
                        || templatesAreUpdated(newData.getTemplates(), oldData.getTemplates())
                        || termsAreUpdated(newData.getTerms(), oldData.getTerms())
                        || vocabulariesAreUpdated(newData.getVocabularies(), oldData.getVocabularies())
                        || menuAreUpdated(newData.getMenus(), oldData.getMenus())
                        || componentsAreUpdated(newData.getComponents(), oldData.getComponents()));
        BaseContent result;
        if (needToResetApp) {
            result = new Content();
        } else {
            result = CommonUtils.measureValue("InstanceUpdateResolver computeDiff", () ->
                    InstanceContentDiff.Companion.calculate(oldData.getContent(), newData.getContent()));
        }
        return result;
    }
    
    private InstanceUpdateResolver() {
        super();
    }
}
