package biz.i20.data.database.entity;

import biz.i20.data.database.wrap.LocalDates;
import biz.i20.data.database.wrap.ZonedDates;
import biz.i20.data.database.post.Post;
import biz.i20.data.database.model.DCActionModel;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.Relationship;
import biz.i20.data.database.model.primitive.IntObject;
import app.access.filter.AccessFilterKt;
import app.access.filter.ContentManager;
import app.table.Table;
import biz.i20.data.ng.engine.manager.table.UidProvider;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@Metadata(d1 = "\0\u0098\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0018\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010$\n\u0002\b\n\n\u0002\u0010\u001e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\r\u0018\0 \u0095\u00012\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001:\u0002\u0095\u0001B\u0013\b\u0007\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u0004J\f\u0010W\u001a\b\u0012\u0004\u0012\u00020\u00000\fJ\u0006\u0010X\u001a\u00020&J\u000e\u0010Y\u001a\u00020\u00002\u0006\u0010Z\u001a\u00020\0J \u0010[\u001a\u00020\u00002\u0018\u0010\\\u001a\u0014\u0012\u0004\u0012\u00020^\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020_0]J\u0013\u0010`\u001a\u00020a2\b\u0010b\u001a\u0004\u0018\u00010cH\u0096\u0002J\u0010\u0010d\u001a\u00020a2\u0006\u0010b\u001a\u00020\0H\u0002J\u000e\u0010e\u001a\u00020a2\u0006\u0010b\u001a\u00020\0J\u001a\u0010f\u001a\b\u0012\u0004\u0012\u00020\u00000g2\f\u0010h\u001a\b\u0012\u0004\u0012\u00020\u00000gJ\f\u0010i\u001a\b\u0012\u0004\u0012\u00020\u00000\fJ%\u0010j\u001a\b\u0012\u0004\u0012\u00020\u00000\f2\u0012\u0010k\u001a\n\u0012\u0006\b\u0001\u0012\u00020m0l\"\u00020m\u00a2\u0006\u0002\u0010nJ\f\u0010o\u001a\b\u0012\u0004\u0012\u00020\u00000\fJ\u0014\u0010p\u001a\u0004\u0018\u00010\u00002\b\b\u0002\u0010q\u001a\u00020mH\u0007J\b\u0010r\u001a\u0004\u0018\u00010\0J%\u0010s\u001a\b\u0012\u0004\u0012\u00020\u00000\f2\u0012\u0010k\u001a\n\u0012\u0006\b\u0001\u0012\u00020m0l\"\u00020m\u00a2\u0006\u0002\u0010nJ\u0014\u0010s\u001a\b\u0012\u0004\u0012\u00020\u00000\f2\u0006\u0010t\u001a\u00020mJ\"\u0010s\u001a\b\u0012\u0004\u0012\u00020\u00000\f2\u0006\u0010u\u001a\u00020m2\f\u0010v\u001a\b\u0012\u0004\u0012\u00020&0\fJ\u001c\u0010w\u001a\b\u0012\u0004\u0012\u00020\u00000\f2\f\u0010K\u001a\b\u0012\u0004\u0012\u00020L0\fH\u0002J1\u0010x\u001a\u0014\u0012\u0004\u0012\u00020m\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00000\f0y2\u0012\u0010k\u001a\n\u0012\u0006\b\u0001\u0012\u00020m0l\"\u00020m\u00a2\u0006\u0002\u0010zJ\u0006\u0010{\u001a\u00020aJ\u0006\u0010|\u001a\u00020aJ\u0006\u0010}\u001a\u00020aJ\u000e\u0010~\u001a\u00020a2\u0006\u0010\u007f\u001a\u00020\0J!\u0010~\u001a\u00020a2\u0013\u0010\u0080\u0001\u001a\n\u0012\u0006\b\u0001\u0012\u00020m0l\"\u00020m\u00a2\u0006\u0003\u0010\u0081\u0001J\u0017\u0010~\u001a\u00020a2\u0006\u0010u\u001a\u00020m2\u0007\u0010\u0082\u0001\u001a\u00020&J\u001e\u0010~\u001a\u00020a2\u0006\u0010u\u001a\u00020m2\u000e\u0010\u0083\u0001\u001a\t\u0012\u0004\u0012\u00020&0\u0084\u0001J\t\u0010\u0085\u0001\u001a\u00020aH\u0002J\u000f\u0010\u0086\u0001\u001a\u00020a2\u0006\u0010b\u001a\u00020\0J\r\u0010\u0087\u0001\u001a\b\u0012\u0004\u0012\u00020\u00000\fJ\u0016\u0010\u0088\u0001\u001a\u000f\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0089\u0001H\u0016J\u0010\u0010\u008a\u0001\u001a\u00020\u00002\u0007\u0010\u008b\u0001\u001a\u00020\0J\u0012\u0010\u008c\u0001\u001a\u00020\u00022\u0007\u0010\u008d\u0001\u001a\u00020^H\u0016J\t\u0010\u008e\u0001\u001a\u00020mH\u0016J\t\u0010\u008f\u0001\u001a\u00020mH\u0002J\t\u0010\u0090\u0001\u001a\u00020mH\u0002J\t\u0010\u0091\u0001\u001a\u00020mH\u0002J\t\u0010\u0092\u0001\u001a\u00020mH\u0002J\u0012\u0010\u0093\u0001\u001a\u00020_2\u0007\u0010\u0094\u0001\u001a\u00020\0H\u0016R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR \u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R \u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000e\"\u0004\b\u0013\u0010\u0010R \u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u000e\"\u0004\b\u0016\u0010\u0010R \u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u000e\"\u0004\b\u0019\u0010\u0010R\u001a\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00020\u001bX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR\u0013\u0010\u001e\u001a\u0004\u0018\u00010\u001f8F\u00a2\u0006\u0006\u001a\u0004\b \u0010!R \u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010\u000e\"\u0004\b$\u0010\u0010R \u0010%\u001a\b\u0012\u0004\u0012\u00020&0\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u000e\"\u0004\b(\u0010\u0010R\u0013\u0010)\u001a\u0004\u0018\u00010*8F\u00a2\u0006\u0006\u001a\u0004\b+\u0010,R\u0013\u0010-\u001a\u0004\u0018\u00010\08F\u00a2\u0006\u0006\u001a\u0004\b.\u0010/R \u00100\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u000e\"\u0004\b2\u0010\u0010R\u0013\u00103\u001a\u0004\u0018\u00010\08F\u00a2\u0006\u0006\u001a\u0004\b4\u0010/R\u001e\u00105\u001a\u0004\u0018\u00010&X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010:\u001a\u0004\b6\u00107\"\u0004\b8\u00109R\u0012\u0010;\u001a\u0004\u0018\u00010&X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010:R \u0010<\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b=\u0010\u000e\"\u0004\b>\u0010\u0010R \u0010?\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b@\u0010\u000e\"\u0004\bA\u0010\u0010R\u0017\u0010B\u001a\b\u0012\u0004\u0012\u00020C0\f8F\u00a2\u0006\u0006\u001a\u0004\bD\u0010\u000eR \u0010E\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bF\u0010\u000e\"\u0004\bG\u0010\u0010R\u001e\u0010H\u001a\u0004\u0018\u00010&X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010:\u001a\u0004\bI\u00107\"\u0004\bJ\u00109R \u0010K\u001a\b\u0012\u0004\u0012\u00020L0\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bM\u0010\u000e\"\u0004\bN\u0010\u0010R \u0010O\u001a\b\u0012\u0004\u0012\u00020&0\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bP\u0010\u000e\"\u0004\bQ\u0010\u0010R \u0010R\u001a\b\u0012\u0004\u0012\u00020\u00000\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bS\u0010\u000e\"\u0004\bT\u0010\u0010R\u0013\u0010U\u001a\u0004\u0018\u00010\u001f8F\u00a2\u0006\u0006\u001a\u0004\bV\u0010!\u00a8\u0006\u0096\u0001", d2 = {"Lbiz/i20/data/database/object/EntityObject;",
        "Lbiz/i20/data/database/object/ObjectWithType;", "Lbiz/i20/data/database/model/DCEntityModel;", "model",
        "(Lbiz/i20/data/database/model/DCEntityModel;)V", "action", "Lbiz/i20/data/database/object/DCActionObject;",
        "getAction", "()Lbiz/i20/data/database/object/DCActionObject;", "setAction",
        "(Lbiz/i20/data/database/object/DCActionObject;)V", "additionalSpeakerInfo", "", "getAdditionalSpeakerInfo",
        "()Ljava/util/List;", "setAdditionalSpeakerInfo", "(Ljava/util/List;)V", "assets", "getAssets", "setAssets",
        "children", "getChildren", "setChildren", "choices", "getChoices", "setChoices", "clz", "Ljava/lang/Class;",
        "getClz", "()Ljava/lang/Class;", "defaultDates", "Lbiz/i20/data/database/object/wrap/ZonedDates;",
        "getDefaultDates", "()Lbiz/i20/data/database/object/wrap/ZonedDates;", "entityDates", "getEntityDates",
        "setEntityDates", "groups", "", "getGroups", "setGroups", "localDates",
        "Lbiz/i20/data/database/object/wrap/LocalDates;", "getLocalDates",
        "()Lbiz/i20/data/database/object/wrap/LocalDates;", "note", "getNote",
        "()Lbiz/i20/data/database/object/EntityObject;", "openingHours", "getOpeningHours", "setOpeningHours", "parent",
        "getParent", "parentId", "getParentId", "()Ljava/lang/Integer;", "setParentId", "(Ljava/lang/Integer;)V",
        "Ljava/lang/Integer;", "parentsCountCached", "participants", "getParticipants", "setParticipants",
        "postEntities", "getPostEntities", "setPostEntities", "posts", "Lbiz/i20/data/database/object/wrap/chat/Post;",
        "getPosts", "priceBlock", "getPriceBlock", "setPriceBlock", "programId", "getProgramId", "setProgramId",
        "relationships", "Lbiz/i20/data/database/object/DCRelationshipObject;", "getRelationships", "setRelationships",
        "roles", "getRoles", "setRoles", "userEducation", "getUserEducation", "setUserEducation", "zonedDates",
        "getZonedDates", "accessedChildren", "countParents", "deleteRelationWith", "entityToUnrelate", "edit", "editor",
        "Lkotlin/Function2;", "Lio/realm/Realm;", "", "equals", "", "other", "", "equalsWith",
        "equalsWithParamsAndRelations", "filterEntities", "Lkotlin/sequences/Sequence;", "sequence", "getAllRelated",
        "getAllRelatedExcept", "entityTypes", "", "", "([Ljava/lang/String;)Ljava/util/List;", "getChildrenFlat",
        "getImage", "key", "getNoteTarget", "getRelated", "entityType", "type", "identifiers", "getRelatedOf",
        "getRelatedWithRelTypes", "", "([Ljava/lang/String;)Ljava/util/Map;", "hasAccessedChildren", "hasChildren",
        "hasParent", "hasRelationWith", "entityObject", "types", "([Ljava/lang/String;)Z", "id", "ids", "", "isDate",
        "isSame", "parents", "prepareTable", "Lbiz/i20/data/ng/engine/manager/table/Table;", "relateWith",
        "entityToRelate", "toModel", "r", "toString", "toStringAsDate", "toStringAsMenu", "toStringAsNews",
        "toStringAsNote", "updateWith", "o", "Companion", "data_release"}, mv = {1, 1, 16})
public final class EntityObject extends SettingsBase<DCEntityModel, EntityObject> {
    public static final Companion Companion = new Companion(null);
    private static final List<String> ENTITY_TYPES;
    private Integer cachedParentsCount;
    private final Class<DCEntityModel> clz = DCEntityModel.class;
    private Integer programId;
    private int uid;
    private List<RelationshipObject> relationships;
    private Integer parentId;
    private DCActionObject action;
    private List<EntityObject> children;
    private List<EntityObject> choices;
    private List<EntityObject> participants;
    private List<EntityObject> openingHours;
    private List<EntityObject> groups;
    private List<EntityObject> entityDates;
    private List<EntityObject> assets;
    private List<EntityObject> postEntities;
    private List<Integer> roles;
    private List<Integer> userEducation;
    private List<EntityObject> additionalSpeakerInfo;
    private List<EntityObject> priceBlock;

    static {
        ENTITY_TYPES = CollectionsKt.listOf("banner", "event", "playlist", "user", "menu", "term", "vocabulary",
                "organization", "note", "news", "place", "exhibit", "static", "image", "text", "SECTION_HEADER",
                "question", "discussion", "section", "vote", "voteResult", "poll", "quiz", "meeting", "assetGallery",
                "assetImage", "synopsis", "video", "assetVideo", "program", "SAAS_MENU_IMAGE", "track", "document",
                "audio", "assetAudio", "broadcast", "contest", "education", "channel", "post", "catalog", "product",
                "group", "points", "LEADER");
    }

    public EntityObject() {
        this(null, 1, null);
    }

    public EntityObject(DCEntityModel model) {
        super(model);
        DCActionObject actionObject = null;
        programId = model != null ? model.getProgramId() : null;
        uid = model != null ? model.getUid() : 0;

        Iterable<Relationship> relationshipModels;
        List<RelationshipObject> relationshipList;
        if (model != null && (relationshipModels = model.getRelationships()) != null) {
            relationshipList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relationshipModels, 10));
            for (Relationship relationshipModel : relationshipModels) {
                relationshipList.add(new RelationshipObject(relationshipModel));
            }
        } else {
            relationshipList = CollectionsKt.emptyList();
        }
        relationships = relationshipList;

        DCEntityModel parentModel;
        Integer parentModelId;
        if (model != null && (parentModel = model.getParent()) != null) {
            parentModelId = parentModel.getId();
        } else {
            parentModelId = null;
        }
        parentId = parentModelId;

        if (model != null) {
            DCActionModel actionModel = model.getAction();
            if (actionModel != null) {
                actionObject = new DCActionObject(actionModel);
            }
        }
        action = actionObject;

        Iterable<DCEntityModel> childModels;
        List<EntityObject> childList;
        if (model != null && (childModels = model.getChildren()) != null) {
            childList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childModels, 10));
            for (DCEntityModel entityModel : childModels) {
                childList.add(new EntityObject(entityModel));
            }
        } else {
            childList = CollectionsKt.emptyList();
        }
        children = childList;

        Iterable<DCEntityModel> choiceModels;
        List<EntityObject> choiceList;
        if (model != null && (choiceModels = model.getChoices()) != null) {
            choiceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choiceModels, 10));
            for (DCEntityModel entityModel : choiceModels) {
                choiceList.add(new EntityObject(entityModel));
            }
        } else {
            choiceList = CollectionsKt.emptyList();
        }
        choices = choiceList;

        Iterable<DCEntityModel> participantModels;
        List<EntityObject> participantList;
        if (model != null && (participantModels = model.getParticipants()) != null) {
            participantList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participantModels, 10));
            for (DCEntityModel entityModel : participantModels) {
                participantList.add(new EntityObject(entityModel));
            }
        } else {
            participantList = CollectionsKt.emptyList();
        }
        participants = participantList;

        Iterable<DCEntityModel> openingHourModels;
        List<EntityObject> openingHourList;
        if (model != null && (openingHourModels = model.getOpeningHours()) != null) {
            openingHourList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(openingHourModels, 10));
            for (DCEntityModel entityModel : openingHourModels) {
                openingHourList.add(new EntityObject(entityModel));
            }
        } else {
            openingHourList = CollectionsKt.emptyList();
        }
        openingHours = openingHourList;

        Iterable<DCEntityModel> groupModels;
        List<EntityObject> groupList;
        if (model != null && (groupModels = model.getUserEducation()) != null) {
            groupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupModels, 10));
            for (DCEntityModel entityModel : groupModels) {
                groupList.add(new EntityObject(entityModel));
            }
        } else {
            groupList = CollectionsKt.emptyList();
        }
        groups = groupList;

        Iterable<DCEntityModel> entityDateModels;
        List<EntityObject> entityDateList;
        if (model != null && (entityDateModels = model.getEntityDates()) != null) {
            entityDateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityDateModels, 10));
            for (DCEntityModel entityModel : entityDateModels) {
                entityDateList.add(new EntityObject(entityModel));
            }
        } else {
            entityDateList = CollectionsKt.emptyList();
        }
        entityDates = entityDateList;

        Iterable<DCEntityModel> assetModels;
        List<EntityObject> assetList;
        if (model != null && (assetModels = model.getAssets()) != null) {
            assetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assetModels, 10));
            for (DCEntityModel entityModel : assetModels) {
                assetList.add(new EntityObject(entityModel));
            }
        } else {
            assetList = CollectionsKt.emptyList();
        }
        assets = assetList;

        Iterable<DCEntityModel> postEntityModels;
        List<EntityObject> postEntityList;
        if (model != null && (postEntityModels = model.getPostEntities()) != null) {
            postEntityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postEntityModels, 10));
            for (DCEntityModel entityModel : postEntityModels) {
                postEntityList.add(new EntityObject(entityModel));
            }
        } else {
            postEntityList = CollectionsKt.emptyList();
        }
        postEntities = postEntityList;

        Iterable<IntObject> roleModels;
        List<Integer> roleList;
        if (model != null && (roleModels = model.getRoles()) != null) {
            roleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roleModels, 10));
            for (IntObject intObject : roleModels) {
                roleList.add(intObject.getValue());
            }
        } else {
            roleList = CollectionsKt.emptyList();
        }
        roles = roleList;

        Iterable<IntObject> userEducationModels;
        List<Integer> userEducationList;
        if (model != null && (userEducationModels = model.getGroups()) != null) {
            userEducationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userEducationModels, 10));
            for (IntObject intObject : userEducationModels) {
                userEducationList.add(intObject.getValue());
            }
        } else {
            userEducationList = CollectionsKt.emptyList();
        }
        userEducation = userEducationList;

        Iterable<DCEntityModel> speakerInfoModels;
        List<EntityObject> speakerInfoList;
        if (model != null && (speakerInfoModels = model.getAdditionalSpeakerInfo()) != null) {
            speakerInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speakerInfoModels, 10));
            for (DCEntityModel entityModel : speakerInfoModels) {
                speakerInfoList.add(new EntityObject(entityModel));
            }
        } else {
            speakerInfoList = CollectionsKt.emptyList();
        }
        additionalSpeakerInfo = speakerInfoList;

        Iterable<DCEntityModel> priceBlockModels;
        List<EntityObject> priceBlockList;
        if (model != null && (priceBlockModels = model.getPriceBlock()) != null) {
            priceBlockList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceBlockModels, 10));
            for (DCEntityModel entityModel : priceBlockModels) {
                priceBlockList.add(new EntityObject(entityModel));
            }
        } else {
            priceBlockList = CollectionsKt.emptyList();
        }
        priceBlock = priceBlockList;
    }

    public EntityObject(DCEntityModel model, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : model);
    }

    /** An entity of the given type and id (Kotlin callers). */
    public static EntityObject create(int id, String type) {
        return Companion.create(id, type);
    }

    public static final List<String> getEntityTypes() {
        return ENTITY_TYPES;
    }

    /** The entity's type name (its "type", e.g. "news"). */
    public final String getEntityType() {
        return getType();
    }

    /**
     * Uses "image" as the key when bit 0 of the mask is set.
     */
    public static EntityObject getImage$default(EntityObject entity, String key, int mask, Object marker) {
        return entity.getImage((mask & 1) != 0 ? "image" : key);
    }

    /**
     * Entities of the given relationships, ordered by relationship position, without duplicate uids.
     */
    private final List<EntityObject> sortAndDistinct(List<RelationshipObject> relationshipList) {
        Iterable<RelationshipObject> sorted = CollectionsKt.sortedWith(relationshipList,
                (first, second) -> ComparisonsKt.compareValues(first.getPosition(), second.getPosition()));
        ArrayList<EntityObject> all = new ArrayList<>();
        for (RelationshipObject relationship : sorted) {
            CollectionsKt.addAll(all, relationship.getEntities());
        }
        HashSet<Integer> seen = new HashSet<>();
        ArrayList<EntityObject> distinct = new ArrayList<>();
        for (EntityObject entity : all) {
            if (seen.add(entity.getUid())) {
                distinct.add(entity);
            }
        }
        return distinct;
    }

    /**
     * Same uid, or same id and type.
     */
    public final boolean equalsWith(EntityObject other) {
        return getUid() != 0 && getUid() == other.getUid()
                || getId() != 0 && getId() == other.getId() && isType(other.getType());
    }

    public final List<EntityObject> getAssets() {
        return assets;
    }

    public final List<EntityObject> getRelated(String entityType) {
        ArrayList<RelationshipObject> matching = new ArrayList<>();
        for (RelationshipObject relationship : relationships) {
            if (Intrinsics.areEqual(relationship.getEntityType(), entityType)) {
                matching.add(relationship);
            }
        }
        return sortAndDistinct(matching);
    }

    // Callers' name for getRelated.
    public final List<EntityObject> getRelationshipsOfType(String entityType) {
        return getRelated(entityType);
    }

    public final EntityObject getParent() {
        Integer parentId = this.parentId;
        if (parentId != null && parentId > 0) {
            return ContentManager.Companion.getEntityOfType(getType(), parentId);
        }
        return null;
    }

    public final List<EntityObject> getChoices() {
        return choices;
    }

    public final List<Post> getPosts() {
        ArrayList<Post> posts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postEntities, 10));
        for (EntityObject entity : postEntities) {
            posts.add(new Post(entity));
        }
        return posts;
    }

    public final List<EntityObject> getPriceBlock() {
        return priceBlock;
    }

    public final int getUid() {
        return uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final Integer getParentId() {
        return parentId;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public final Integer getProgramId() {
        return programId;
    }

    public final List<RelationshipObject> getRelationships() {
        return relationships;
    }

    public final List<Integer> getRoles() {
        return roles;
    }

    public final List<EntityObject> getGroups() {
        return groups;
    }

    public final ZonedDates getZonedDates() {
        List<EntityObject> dates = entityDates;
        if (dates.isEmpty()) {
            dates = null;
        }
        return dates != null ? ZonedDates.Companion.fromEntities(dates) : null;
    }

    public final boolean getHasAccessedChildren() {
        return !getAccessedChildren().isEmpty();
    }

    public final boolean getHasParent() {
        Integer parentId = this.parentId;
        return parentId != null && parentId > 0;
    }

    public final List<EntityObject> getParents() {
        List<EntityObject> parents = new ArrayList<>();
        for (EntityObject parent = getParent(); parent != null; parent = parent.getParent()) {
            parents.add(parent);
        }
        return parents;
    }

    @Override
    public DCEntityModel toModel(Realm r) {
        DCEntityModel model = super.toModel(r);
        model.setProgramId(programId);

        model.getRelationships().clear();
        AbstractList<Relationship> relationshipModels = model.getRelationships();
        Collection<Relationship> newRelationships = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relationships, 10));
        for (RelationshipObject relationship : relationships) {
            newRelationships.add(relationship.toModel(r));
        }
        relationshipModels.addAll(newRelationships);

        model.setUid(new UidProvider(() -> r).provide(getUid()));
        DCActionObject action = this.action;
        model.setAction(action != null ? action.toModel(r) : null);

        model.getChildren().clear();
        AbstractList<DCEntityModel> childModels = model.getChildren();
        Collection<DCEntityModel> newChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (EntityObject entity : children) {
            newChildren.add(entity.toModel(r));
        }
        childModels.addAll(newChildren);

        model.getChoices().clear();
        AbstractList<DCEntityModel> choiceModels = model.getChoices();
        Collection<DCEntityModel> newChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
        for (EntityObject entity : choices) {
            newChoices.add(entity.toModel(r));
        }
        choiceModels.addAll(newChoices);

        model.getParticipants().clear();
        AbstractList<DCEntityModel> participantModels = model.getParticipants();
        Collection<DCEntityModel> newParticipants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (EntityObject entity : participants) {
            newParticipants.add(entity.toModel(r));
        }
        participantModels.addAll(newParticipants);

        model.getOpeningHours().clear();
        AbstractList<DCEntityModel> openingHourModels = model.getOpeningHours();
        Collection<DCEntityModel> newOpeningHours = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(openingHours, 10));
        for (EntityObject entity : openingHours) {
            newOpeningHours.add(entity.toModel(r));
        }
        openingHourModels.addAll(newOpeningHours);

        model.getUserEducation().clear();
        AbstractList<DCEntityModel> groupModels = model.getUserEducation();
        Collection<DCEntityModel> newGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (EntityObject entity : groups) {
            newGroups.add(entity.toModel(r));
        }
        groupModels.addAll(newGroups);

        model.getEntityDates().clear();
        AbstractList<DCEntityModel> entityDateModels = model.getEntityDates();
        Collection<DCEntityModel> newEntityDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityDates, 10));
        for (EntityObject entity : entityDates) {
            newEntityDates.add(entity.toModel(r));
        }
        entityDateModels.addAll(newEntityDates);

        model.getAssets().clear();
        AbstractList<DCEntityModel> assetModels = model.getAssets();
        Collection<DCEntityModel> newAssets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assets, 10));
        for (EntityObject entity : assets) {
            newAssets.add(entity.toModel(r));
        }
        assetModels.addAll(newAssets);

        model.getPostEntities().clear();
        AbstractList<DCEntityModel> postEntityModels = model.getPostEntities();
        Collection<DCEntityModel> newPostEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postEntities, 10));
        for (EntityObject entity : postEntities) {
            newPostEntities.add(entity.toModel(r));
        }
        postEntityModels.addAll(newPostEntities);

        model.getRoles().clear();
        AbstractList<IntObject> roleModels = model.getRoles();
        Collection<IntObject> newRoles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roles, 10));
        for (Number number : roles) {
            int value = number.intValue();
            newRoles.add(new IntObject(value));
        }
        roleModels.addAll(newRoles);

        model.getGroups().clear();
        AbstractList<IntObject> userEducationModels = model.getGroups();
        Collection<IntObject> newUserEducation = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userEducation, 10));
        for (Number number : userEducation) {
            int value = number.intValue();
            newUserEducation.add(new IntObject(value));
        }
        userEducationModels.addAll(newUserEducation);

        model.getAdditionalSpeakerInfo().clear();
        AbstractList<DCEntityModel> speakerInfoModels = model.getAdditionalSpeakerInfo();
        Collection<DCEntityModel> newSpeakerInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additionalSpeakerInfo, 10));
        for (EntityObject entity : additionalSpeakerInfo) {
            newSpeakerInfo.add(entity.toModel(r));
        }
        speakerInfoModels.addAll(newSpeakerInfo);

        model.getPriceBlock().clear();
        AbstractList<DCEntityModel> priceBlockModels = model.getPriceBlock();
        Collection<DCEntityModel> newPriceBlock = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceBlock, 10));
        for (EntityObject entity : priceBlock) {
            newPriceBlock.add(entity.toModel(r));
        }
        priceBlockModels.addAll(newPriceBlock);
        return model;
    }

    /**
     * delete relation with given entity
     */
    public final EntityObject deleteRelationWith(EntityObject entityToUnrelate) {
        if (hasRelationWith(entityToUnrelate)) {
            DCEntityModel targetModel = ContentManager.Companion.getTransactor()
                    .getModel(entityToUnrelate.getType(), Integer.valueOf(entityToUnrelate.getId()));
            if (targetModel != null) {
                edit((realm, model) -> {
                    Relationship relationship = null;
                    for (Relationship candidate : model.getRelationships()) {
                        if (candidate.getEntities().contains(targetModel)) {
                            relationship = candidate;
                            break;
                        }
                    }
                    Relationship reverseRelationship = null;
                    for (Relationship candidate : targetModel.getRelationships()) {
                        if (candidate.getEntities().contains(model)) {
                            reverseRelationship = candidate;
                            break;
                        }
                    }
                    model.removeRelationship(relationship);
                    model.save(realm);
                    targetModel.removeRelationship(reverseRelationship);
                    targetModel.save(realm);
                    if (reverseRelationship != null) {
                        reverseRelationship.removeEntity(model);
                        reverseRelationship.save(realm);
                    }
                    if (relationship != null) {
                        relationship.removeEntity(model);
                    }
                    if (relationship != null) {
                        relationship.removeEntity(targetModel);
                    }
                    if (relationship != null) {
                        relationship.save(realm);
                    }
                    return Unit.INSTANCE;
                });
                entityToUnrelate.updateWith(new EntityObject(targetModel));
            }
        }
        return this;
    }

    /**
     * Applies the editor to this entity's stored model inside a transaction and reloads from it.
     */
    public final EntityObject edit(Function2<? super Realm, ? super DCEntityModel, Unit> editor) {
        updateWith(ContentManager.Companion.withRealm(r -> {
            DCEntityModel model = new ContentManager(() -> r).getTransactor()
                    .getModel(getType(), Integer.valueOf(getId()));
            if (model != null) {
                editor.invoke(r, model);
            }
            if (model != null) {
                model.save(r);
            }
            return new EntityObject(model);
        }));
        return this;
    }

    public final List<EntityObject> getAllRelatedExcept(String... entityTypes) {
        ArrayList<RelationshipObject> matching = new ArrayList<>();
        for (RelationshipObject relationship : relationships) {
            if (!ArraysKt.contains(entityTypes, relationship.getEntityType())) {
                matching.add(relationship);
            }
        }
        return sortAndDistinct(matching);
    }

    public final Sequence filterEntities(Sequence<EntityObject> sequence) {
        Sequence visible = AccessFilterKt.INSTANCE.filterProgram(sequence);
        return AccessFilterKt.INSTANCE.filterAccess(visible);
    }

    public final void setAction(DCActionObject action) {
        this.action = action;
    }

    public final void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public final boolean hasRelatedWithIds(String type, Collection<Integer> ids) {
        for (RelationshipObject relationship : relationships) {
            if (Intrinsics.areEqual(relationship.getEntityType(), type)
                    && !CollectionsKt.intersect(relationship.getIds(), ids).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final List<EntityObject> getRelatedOf(String... entityTypes) {
        ArrayList<RelationshipObject> matching = new ArrayList<>();
        for (RelationshipObject relationship : relationships) {
            if (ArraysKt.contains(entityTypes, relationship.getEntityType())) {
                matching.add(relationship);
            }
        }
        return sortAndDistinct(matching);
    }

    /**
     * check if identity, params and relationships are the same
     */
    public final boolean equalsWithParamsAndRelations(EntityObject other) {
        return equalsWith(other) && DCParamObject.Companion.sameParams(getParams(), other.getParams())
                && Intrinsics.areEqual(other.relationships, relationships);
    }

    @Override
    public Class<DCEntityModel> getClz() {
        return clz;
    }

    /**
     * Accessible related entities of the given types, grouped by relationship type.
     */
    public final Map<String, List<EntityObject>> getRelatedWithRelTypes(String... entityTypes) {
        LinkedHashMap<String, List<EntityObject>> result = new LinkedHashMap<>();
        for (RelationshipObject relationship : relationships) {
            String relType = relationship.getRelType();
            Collection<EntityObject> related = SequencesKt.toList(SequencesKt.filter(
                    filterEntities(CollectionsKt.asSequence(relationship.getEntities())),
                    it -> ArraysKt.contains(entityTypes, ((EntityObject) it).getType())));
            if (!related.isEmpty()) {
                List<EntityObject> existing = result.get(relType);
                if (existing == null) {
                    existing = CollectionsKt.emptyList();
                }
                result.put(relType, CollectionsKt.plus(existing, related));
            }
        }
        return result;
    }

    public final boolean hasRelationWith(EntityObject entityObject) {
        return hasRelationWith(entityObject.getType(), entityObject.getId());
    }

    public final boolean hasRelationWith(String type, int id) {
        for (RelationshipObject relationship : relationships) {
            if (Intrinsics.areEqual(relationship.getEntityType(), type)
                    && relationship.getIds().contains(Integer.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    /**
     * check if given id and type are the same
     */
    public final boolean isSame(EntityObject other) {
        return getId() == other.getId() && isType(other.getType());
    }

    public final boolean hasRelatedOfTypes(String... types) {
        for (RelationshipObject relationship : relationships) {
            if (ArraysKt.contains(types, relationship.getEntityType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores relationships in both directions between this entity and the given one.
     */
    public final EntityObject relateWith(EntityObject entityToRelate) {
        if (!hasRelationWith(entityToRelate)) {
            DCEntityModel targetModel = ContentManager.Companion.getTransactor()
                    .getModel(entityToRelate.getType(), Integer.valueOf(entityToRelate.getId()));
            if (targetModel != null) {
                ContentManager.Companion.withRealm(r -> {
                    DCEntityModel model = getModel();
                    if (model == null) {
                        model = toModel(r);
                    }
                    Relationship relationship = Relationship.factory.create(r);
                    relationship.setType(entityToRelate.getType());
                    relationship.addEntity(targetModel);
                    model.addRelationship(relationship);
                    updateWith(new EntityObject(model));
                    relationship.save(r);
                    model.save(r);
                    Relationship reverseRelationship = Relationship.factory.create(r);
                    reverseRelationship.setType(model.getType());
                    reverseRelationship.addEntity(model);
                    targetModel.addRelationship(reverseRelationship);
                    entityToRelate.updateWith(new EntityObject(targetModel));
                    reverseRelationship.save(r);
                    targetModel.save(r);
                    return Unit.INSTANCE;
                });
            }
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (o == this) {
                return true;
            }
            if (o instanceof EntityObject) {
                if (getUid() != 0 && getUid() == ((EntityObject) o).getUid()) {
                    return true;
                }
                if (getId() != 0) {
                    int id = getId();
                    EntityObject other = (EntityObject) o;
                    if (id == other.getId() && isType(other.getType())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void updateWith(EntityObject o) {
        super.updateWith(o);
        programId = o.programId;
        uid = o.uid;
        relationships = o.relationships;
        parentId = o.parentId;
        action = o.action;
        children = o.children;
        choices = o.choices;
        participants = o.participants;
        openingHours = o.openingHours;
        groups = o.groups;
        entityDates = o.entityDates;
        assets = o.assets;
        postEntities = o.postEntities;
        roles = o.roles;
        userEducation = o.userEducation;
        additionalSpeakerInfo = o.additionalSpeakerInfo;
        priceBlock = o.priceBlock;
        cachedParentsCount = null;
    }

    @Override
    public Table<DCEntityModel, EntityObject> getManager() {
        return new Table<>(EntityObject::new, getClz());
    }

    public final List<EntityObject> getAccessedChildren() {
        return AccessFilterKt.INSTANCE.filterAccessObjects(children);
    }

    /**
     * count parents of this object, cached until the next update
     */
    public final int countParents() {
        Integer cached = cachedParentsCount;
        int count;
        if (cached != null) {
            count = cached;
        } else {
            count = getParents().size();
        }
        cachedParentsCount = count;
        return count;
    }

    public final DCActionObject getAction() {
        return action;
    }

    public final List<EntityObject> getOpeningHours() {
        return openingHours;
    }

    public final List<EntityObject> getAllRelated() {
        return sortAndDistinct(relationships);
    }

    public final List<EntityObject> getPostEntities() {
        return postEntities;
    }

    public final List<EntityObject> getChildren() {
        return children;
    }

    /** The children of the given types, in their order. */
    public final List<EntityObject> getChildren(String... types) {
        ArrayList<EntityObject> matching = new ArrayList<>();
        for (EntityObject child : children) {
            if (ArraysKt.contains(types, child.getType())) {
                matching.add(child);
            }
        }
        return matching;
    }

    public final List<EntityObject> getChildrenFlat() {
        ArrayList<EntityObject> flat = new ArrayList<>();
        for (EntityObject child : children) {
            CollectionsKt.addAll(flat, CollectionsKt.plus(child.getChildrenFlat(), child));
        }
        return flat;
    }

    public final List<EntityObject> getParticipants() {
        return participants;
    }

    @Override
    public String toString() {
        return "Type=" + getType() + " Id=" + getId();
    }

    public final ZonedDates getDefaultDates() {
        return getZonedDates();
    }

    public final List<EntityObject> getAdditionalSpeakerInfo() {
        return additionalSpeakerInfo;
    }

    public final List<Integer> getUserEducation() {
        return userEducation;
    }

    public final LocalDates getLocalDates() {
        List<EntityObject> dates = entityDates;
        if (dates.isEmpty()) {
            dates = null;
        }
        return dates != null ? LocalDates.Companion.from(dates) : null;
    }

    public final EntityObject getNote() {
        return CollectionsKt.firstOrNull(getRelated("note"));
    }

    /**
     * For a note, the first related entity with a non-zero id.
     */
    public final EntityObject getNoteTarget() {
        EntityObject target = null;
        if (isType("note")) {
            RelationshipObject relationship = CollectionsKt.firstOrNull(relationships);
            if (relationship != null) {
                List<EntityObject> entities = relationship.getEntities();
                if (entities != null) {
                    for (EntityObject entity : entities) {
                        if (entity.getId() != 0) {
                            target = entity;
                            break;
                        }
                    }
                    return target;
                }
            }
        }
        return target;
    }

    public final EntityObject getImage(String key) {
        Integer imageId = getIntParam(key);
        return imageId != null ? ContentManager.Companion.getImage(imageId) : null;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EntityObject create(int id, String type) {
            EntityObject entity = new EntityObject(null, 1, null);
            entity.setType(type);
            entity.setId(id);
            return entity;
        }

        public final List<String> getEntityTypes() {
            return EntityObject.getEntityTypes();
        }
    }
}
