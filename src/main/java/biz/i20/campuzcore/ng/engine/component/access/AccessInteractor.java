/*
 * Keeps the access-control state for one ZalveroInstance in three Gson-serialized preference
 * entries: the settings (place or event, device name, dismiss timeout), a log of scan transactions
 * and a cached user list. Scans enter through checkInUser or writeTransactionDefault, which both
 * go through writeTransaction: it drops a repeat scan of the same content at the same place or
 * event within 60 seconds, otherwise appends a NOT_SENT transaction, and then reschedules the
 * upload job. markTransactions rewrites statuses after an upload. Users are read from the cache
 * before the api, and verifyUser and refreshUsers update that cache. Two BehaviorSubjects tell
 * observers to re-read settings or transactions, but they fire only from the methods that call
 * onNext on them.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.network.ZalveroApiManager;
import app.network.response.ListResponse;
import app.engine.manager.DCUserManager;
import app.engine.manager.TimeManager;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccessInteractor extends com.chibatching.kotpref.KotprefModel {

    /**
     * Property descriptors for the three delegates; index 0 is settings, 1 is transactions and 2
     * is allUsers, and every getter and setter below must pass the matching index.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties = {Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccessInteractor.class), "settings", "getSettings()Lbiz/i20/campuzcore/ng/engine/component/access/AccessSettings;")), Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccessInteractor.class), "transactions", "getTransactions()Ljava/util/List;")), Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccessInteractor.class), "allUsers", "getAllUsers()Ljava/util/List;"))};

    public static final Companion Companion = new Companion(null);

    public static AccessInteractor getInstance() {
        return Companion.getInstance();
    }

    private final ZalveroApiManager api;
    private final DCUserManager userManager;
    private final DCSettingsManager settingsManager;

    /**
     * Each subject starts with a default Unit, so a new subscriber to getRefreshSettings or
     * getAllTransactions gets the current stored value at once instead of waiting for the next
     * change.
     */
    private final io.reactivex.subjects.BehaviorSubject<Unit> refreshSettings;
    private final io.reactivex.subjects.BehaviorSubject<Unit> refreshTransactions;

    private final kotlin.properties.ReadWriteProperty settingsDelegate;
    /**
     * Preference names are built by ZalveroUtil from a base name and the instance, and each name
     * is handed to its GsonPref delegate in the constructor.
     */
    private final String settingsPrefs;

    private final kotlin.properties.ReadWriteProperty transactionsDelegate;
    private final String transactionPrefs;

    private final kotlin.properties.ReadWriteProperty allUsersDelegate;
    private final String usersPrefs;

    public AccessInteractor(ZalveroInstance zalveroInstance) {
        super();
        Intrinsics.checkParameterIsNotNull(zalveroInstance, "zalveroInstance");

        // The names must be assigned before the delegates are created below, because each GsonPref
        // receives its name at construction.
        settingsPrefs = ZalveroUtil.INSTANCE.getPrefsName("AccessInteractorSettings", zalveroInstance);
        transactionPrefs = ZalveroUtil.INSTANCE.getPrefsName("AccessInteractorTransactions", zalveroInstance);
        usersPrefs = ZalveroUtil.INSTANCE.getPrefsName("AccessInteractorAllUsers", zalveroInstance);

        settingsManager = zalveroInstance.settings();
        userManager = zalveroInstance.userManager();
        api = zalveroInstance.api();

        io.reactivex.subjects.BehaviorSubject settingsSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(settingsSubject, "BehaviorSubject.createDefault(Unit)");
        refreshSettings = settingsSubject;
        io.reactivex.subjects.BehaviorSubject transactionsSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(transactionsSubject, "BehaviorSubject.createDefault(Unit)");
        refreshTransactions = transactionsSubject;

        // These defaults (empty settings, empty lists) are what the getters return while nothing
        // has been stored yet; the commit flag comes from the KotprefModel base class.
        AccessSettings defaultSettings = new AccessSettings();
        boolean commitSettings = getCommitAllPropertiesByDefault();
        Type settingsType = new SettingsTypeToken().getType();
        Intrinsics.checkExpressionValueIsNotNull(settingsType, "object : TypeToken<T>() {}.type");
        settingsDelegate = new com.chibatching.kotpref.gsonpref.GsonPref<>(settingsType, defaultSettings, settingsPrefs, commitSettings);

        ArrayList emptyTransactions = new ArrayList<>();
        boolean commitTransactions = getCommitAllPropertiesByDefault();
        Type transactionsType = new TransactionsTypeToken().getType();
        Intrinsics.checkExpressionValueIsNotNull(transactionsType, "object : TypeToken<T>() {}.type");
        transactionsDelegate = new com.chibatching.kotpref.gsonpref.GsonPref<>(transactionsType, emptyTransactions, transactionPrefs, commitTransactions);

        ArrayList emptyUsers = new ArrayList<>();
        boolean commitUsers = getCommitAllPropertiesByDefault();
        Type usersType = new AllUsersTypeToken().getType();
        Intrinsics.checkExpressionValueIsNotNull(usersType, "object : TypeToken<T>() {}.type");
        allUsersDelegate = new com.chibatching.kotpref.gsonpref.GsonPref<>(usersType, emptyUsers, usersPrefs, commitUsers);
    }

    /**
     * The place takes precedence: when settings hold a place, only the place is compared and the
     * event is ignored; the event is compared only when there is no place; with neither set the
     * result is false. Example: settings place P1 and transaction place P2 gives true, and
     * settings with no place and event E1 against a transaction with E1 gives false.
     */
    private final boolean placeOrEventChanged(AccessTransaction transaction) {
        Place place = getSettings().getPlace();
        Event event = getSettings().getEvent();
        if (place != null) {
            return !Intrinsics.areEqual(place, transaction.getPlace());
        }
        if (event != null) {
            return !Intrinsics.areEqual(event, transaction.getEvent());
        }
        return false;
    }

    /**
     * Appends a "user_scan" transaction with no place, event or checked id. The user id comes from
     * DCUserManager's companion instance, not the userManager field, and a value of 0 or below is
     * stored as null.
     */
    public final void addTransactionDefault(int contentId, String contentType, String scannedString) {
        List<AccessTransaction> list = getTransactions();

        Integer user_id = DCUserManager.Companion.getInstance().getUserId();

        if (!(user_id.intValue() > 0)) {
            user_id = null;
        }
        long now = TimeManager.instance.currentTimeSeconds();
        String device = getSettings().getDeviceName();
        SendStatus status = SendStatus.NOT_SENT;
        list.add(new AccessTransaction(user_id, null, now, status, contentId, contentType, null, null, device, "user_scan", scannedString, null));
        // The list returned by getTransactions is changed in place and then written back, because
        // only setTransactions persists it.
        setTransactions(list);
        // Without this emission, subscribers of getAllTransactions would not see the new entry.
        refreshTransactions.onNext(Unit.INSTANCE);
    }

    /**
     * Uses the absolute difference, so a timestamp ahead of the clock also counts as old. Example:
     * timestamp 1000 with now 1061 gives 61 > 60, true; with now 1060 it gives false.
     */
    private final boolean transactionWrittenMoreThan60SecondsAgo(AccessTransaction transaction) {
        long now = TimeManager.instance.currentTimeSeconds();
        return Math.abs(transaction.getTimestamp() - now) > ((long) 60);
    }

    /**
     * Like addTransactionDefault, but writes an "access_check" transaction that carries the
     * current place and event and repeats contentId as the checked id.
     */
    private final void addTransactionForUser(int contentId, String contentType, String scannedString) {
        List<AccessTransaction> list = getTransactions();

        Integer user_id = DCUserManager.Companion.getInstance().getUserId();

        if (!(user_id.intValue() > 0)) {
            user_id = null;
        }
        long now = TimeManager.instance.currentTimeSeconds();
        Place place = getSettings().getPlace();
        String device_name = getSettings().getDeviceName();
        SendStatus status = SendStatus.NOT_SENT;
        String transactionType = "access_check";
        Integer checkedId = Integer.valueOf(contentId);
        Event event = getSettings().getEvent();
        list.add(new AccessTransaction(user_id, null, now, status, contentId, contentType, place, event, device_name, transactionType, scannedString, checkedId));
        setTransactions(list);
        refreshTransactions.onNext(Unit.INSTANCE);
    }

    /**
     * Sends the verification to the api and, only on success, stores a copy of the user with the
     * verification role appended to its roles. The response value itself is discarded, so callers
     * see only completion or the error raised by throwErrorsIfExists.
     */
    public final io.reactivex.Completable verifyUser(AccessUser user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        io.reactivex.Completable result = ThrowErrorsKt.throwErrorsIfExists(api.verifyUser(user))
                .doOnSuccess(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public final void accept(Object response) {
                        List list = kotlin.collections.CollectionsKt.toMutableList((Collection) getAllUsers());
                        AccessUser verifiedUser = user.copy();
                        verifiedUser.getRoles().add(Integer.valueOf(settingsManager.getVerificationRole()));
                        // replace the stored user with the verified copy, or append it
                        Iterator iterator = list.iterator();
                        // Ends at the position of the first user with the same id, or -1 when none
                        // matches; a match is replaced in place, otherwise the verified copy is
                        // appended.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((AccessUser) iterator.next()).getId() == user.getId()) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            list.set(index, verifiedUser);
                        } else {
                            list.add(verifiedUser);
                        }
                        // Persisting the whole list is what saves the change; editing the copy
                        // alone would be lost.
                        setAllUsers(list);
                    }
                }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, "api.verifyUser(user)\n   \u2026\n        .ignoreElement()");
        return result;
    }

    /**
     * Returns the cached user when one with this id exists; otherwise loads it from the api,
     * unwraps the body, raises reported errors, extracts the user and appends it to the cache. An
     * error whose body has code 404 becomes UserNotFoundException.
     */
    public final Single<AccessUser> getUser(int userId) {
        Single single;
        String expression;
        AccessUser localUser = getUserLocal(userId);
        if (localUser != null) {
            single = Single.just(localUser);
            expression = "Single.just(user)";
        } else {
            // ResponseUnwrapper fails with a NullPointerException when the response has no body.
            Single loaded = api.loadUser(userId).map(ResponseUnwrapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(loaded, "api.loadUser(userId)\n   \u2026     .map { it.body()!! }");
            single = ThrowErrorsKt.throwErrorsIfExists(loaded)
                    .map(UserExtractor.INSTANCE)
                    .doOnSuccess(new io.reactivex.functions.Consumer<AccessUser>() {
                        @Override
                        public final void accept(AccessUser loadedUser) {
                            List list = kotlin.collections.CollectionsKt.toMutableList((Collection) getAllUsers());
                            // Appending without a duplicate check relies on getUserLocal having
                            // found no user with this id just before.
                            list.add(loadedUser);
                            setAllUsers(list);
                        }
                    })
                    .onErrorResumeNext(UserNotFoundMapper.INSTANCE);
            expression = "api.loadUser(userId)\n   \u2026tIntercepted)\n          }";
        }
        Intrinsics.checkExpressionValueIsNotNull(single, expression);

        return single;
    }

    /**
     * Records an "access_check" transaction with content type "user", through the same duplicate
     * filter and upload rescheduling as every other scan.
     */
    public final void checkInUser(int userId, String scannedString) {
        Intrinsics.checkParameterIsNotNull(scannedString, "scannedString");
        writeTransaction(userId, "user", scannedString, (id, type, scanned) -> {
            addTransactionForUser(id, type, scanned);
            return Unit.INSTANCE;
        });
    }

    /**
     * Records a "user_scan" transaction for any content type through writeTransaction.
     */
    public final void writeTransactionDefault(int contentId, String contentType, String scannedString) {
        Intrinsics.checkParameterIsNotNull(contentType, "contentType");
        Intrinsics.checkParameterIsNotNull(scannedString, "scannedString");
        writeTransaction(contentId, contentType, scannedString, (id, type, scanned) -> {
            addTransactionDefault(id, type, scanned);
            return Unit.INSTANCE;
        });
    }

    /**
     * The add action runs unless the last stored transaction has the same content id and type, the
     * same place or event as the current settings, and is at most 60 seconds old. Example: the
     * last entry is id 5 "user" at the current place, 30 seconds ago, so a new scan of 5 "user" is
     * skipped; 61 seconds later it is added. The upload job is rescheduled in both cases.
     */
    public final void writeTransaction(int contentId, String contentType, String scannedString, kotlin.jvm.functions.Function3<? super Integer, ? super String, ? super String, Unit> addTransactionAction) {
        Intrinsics.checkParameterIsNotNull(contentType, "contentType");
        Intrinsics.checkParameterIsNotNull(scannedString, "scannedString");
        Intrinsics.checkParameterIsNotNull(addTransactionAction, "addTransactionAction");
        AccessTransaction lastTransaction = kotlin.collections.CollectionsKt.lastOrNull(getTransactions());
        // the action is skipped while the last transaction is recent and place or event are unchanged
        if (!(lastTransaction != null
                && (lastTransaction.getContentId() == contentId && Intrinsics.areEqual((Object) lastTransaction.getContentType(), (Object) contentType))
                && !placeOrEventChanged(lastTransaction)
                && !transactionWrittenMoreThan60SecondsAgo(lastTransaction))) {
            addTransactionAction.invoke(Integer.valueOf(contentId), contentType, scannedString);
        }

        // Every job that JobManager reports for the upload tag is cancelled before a fresh upload
        // request is built and scheduled.
        Iterable iterable = com.evernote.android.job.JobManager.instance().getAllJobsForTag("UploadTransactionsJob");
        Intrinsics.checkExpressionValueIsNotNull(iterable, "JobManager.instance().ge\u2026ploadTransactionsJob.TAG)");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ((com.evernote.android.job.Job) iterator.next()).cancel();
        }

        UploadTransactionsJob.Companion.buildRequest().build().schedule();
    }

    /**
     * Persists the settings but does not emit on refreshSettings; setPlace and setEvent emit after
     * calling this.
     */
    public final void setSettings(AccessSettings accessSettings) {
        Intrinsics.checkParameterIsNotNull(accessSettings, "<set-?>");
        settingsDelegate.setValue(this, delegatedProperties[0], accessSettings);
    }

    /**
     * Keeps the dismiss timeout and device name but clears the place. Because placeOrEventChanged
     * compares the place first, clearing it is what makes the event the value that is compared.
     */
    public final void setEvent(EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        setSettings(new AccessSettings(getSettings().getDismissTimeout(), null, Event.Companion.fromEntity(entity), getSettings().getDeviceName()));
        refreshSettings.onNext(Unit.INSTANCE);
    }

    public final void setAllUsers(List<AccessUser> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        allUsersDelegate.setValue(this, delegatedProperties[2], list);
    }

    /**
     * Removes every stored transaction equal to one in the argument, then appends the argument's
     * transactions with the new status, so the marked entries move to the end. Example: stored [A,
     * B, C] and marking [A] as sent gives [B, C, A']. A' then becomes the entry that
     * writeTransaction checks for duplicates. An argument entry that is not stored is still
     * appended.
     */
    public final void markTransactions(List<AccessTransaction> notSentTransactions, SendStatus newStatus) {
        Intrinsics.checkParameterIsNotNull(notSentTransactions, "notSentTransactions");
        Intrinsics.checkParameterIsNotNull(newStatus, "newStatus");

        List list = kotlin.collections.CollectionsKt.toMutableList((Collection) kotlin.collections.CollectionsKt.minus((Iterable) kotlin.collections.CollectionsKt.toMutableList((Collection) getTransactions()), (Iterable) notSentTransactions));
        Collection collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) notSentTransactions, 10));
        Iterator<AccessTransaction> iterator = notSentTransactions.iterator();
        while (iterator.hasNext()) {
            collection.add(iterator.next().withStatus(newStatus));
        }
        list.addAll(collection);
        setTransactions(list);

        refreshTransactions.onNext(Unit.INSTANCE);
    }

    /**
     * Linear scan that returns the first cached user with this id, or null when the cache has
     * none.
     */
    public final AccessUser getUserLocal(int userId) {
        Iterator<AccessUser> iterator = getAllUsers().iterator();
        while (iterator.hasNext()) {
            AccessUser user = iterator.next();
            if (user.getId() == userId) {
                return user;
            }
        }
        return null;
    }

    /**
     * Mirror of setEvent: stores the place and clears the event, keeping the timeout and device
     * name.
     */
    public final void setPlace(EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        setSettings(new AccessSettings(getSettings().getDismissTimeout(), Place.Companion.fromEntity(entity), null, getSettings().getDeviceName()));
        refreshSettings.onNext(Unit.INSTANCE);
    }

    public final void setTransactions(List<AccessTransaction> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        transactionsDelegate.setValue(this, delegatedProperties[1], list);
    }

    /**
     * True only when the list holds the single verification role from DCSettingsManager.
     */
    public final boolean userIsVerified(List<Integer> roles) {
        Intrinsics.checkParameterIsNotNull(roles, "roles");
        return roles.contains(settingsManager.getVerificationRole());
    }

    /**
     * Each emission re-reads the persisted list, so subscribers always get the stored state at the
     * moment of the trigger.
     */
    public final io.reactivex.Observable<List<AccessTransaction>> getAllTransactions() {
        io.reactivex.Observable observable = refreshTransactions.map(new io.reactivex.functions.Function<Unit, List<AccessTransaction>>() {
            @Override
            public List<AccessTransaction> apply(Unit it) {
                return getTransactions();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "refreshTransactions.map { transactions }");

        return observable;
    }

    public final List<AccessUser> getAllUsers() {
        return (List<AccessUser>) allUsersDelegate.getValue(this, delegatedProperties[2]);
    }

    public final ZalveroApiManager getApi() {
        return api;
    }

    public final AccessSettings getSettings() {
        return (AccessSettings) settingsDelegate.getValue(this, delegatedProperties[0]);
    }

    public final io.reactivex.Observable<AccessSettings> getRefreshSettings() {
        io.reactivex.Observable observable = refreshSettings.map(new io.reactivex.functions.Function<Unit, AccessSettings>() {
            @Override
            public AccessSettings apply(Unit it) {
                return getSettings();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "refreshSettings.map { settings }");

        return observable;
    }

    public final List<AccessTransaction> getTransactions() {
        return (List<AccessTransaction>) transactionsDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * A verification role of 0 makes this false.
     */
    public final boolean hasVerificationRole() {
        return settingsManager.getVerificationRole() != 0;
    }

    public final boolean iAmVerified() {
        return userIsVerified(userManager.getRoles());
    }

    /**
     * True when the current user shares at least one role with the configured list of roles that
     * may verify.
     */
    public final boolean iCanVerifyUsers() {
        return !Collections.disjoint(userManager.getRoles(), settingsManager.getVerificationRoles());
    }

    /**
     * Replaces the whole cache with the server's list rather than merging, so locally appended or
     * verified copies are overwritten. A failure leaves the cache untouched.
     */
    public final io.reactivex.Completable refreshUsers() {
        Single response = api.loadUsers().map(UsersResponseUnwrapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(response, "api.loadUsers()\n        .map { it.body()!! }");
        io.reactivex.Completable result = ThrowErrorsKt.throwErrorsIfExists(response).map(new io.reactivex.functions.Function<ListResponse<AccessUser>, List<AccessUser>>() {
            @Override
            public List<AccessUser> apply(ListResponse<AccessUser> listResponse) {
                return listResponse.getData();
            }
        }).doOnSuccess(new io.reactivex.functions.Consumer<List<AccessUser>>() {
            @Override
            public final void accept(List<AccessUser> list) {
                setAllUsers(list);
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, "api.loadUsers()\n        \u2026\n        .ignoreElement()");
        return result;
    }

    /**
     * Supplies AccessInteractor per ZalveroInstance through InteractorFactory.
     */
    public static final class Companion extends ZalveroInstanceCarrier<AccessInteractor> {

        /**
         * The carrier receives InteractorFactory as the function it uses to build an
         * AccessInteractor from a ZalveroInstance.
         */
        private Companion() {
            super(InteractorFactory.INSTANCE);
        }

        /**
         * Public entry point that the static Companion field uses; it only forwards to the private
         * constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Raised through UserNotFoundMapper when getUser's remote load reports code 404.
     */
    public static final class UserNotFoundException extends Throwable {
    }
}
