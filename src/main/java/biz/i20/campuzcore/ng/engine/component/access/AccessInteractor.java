package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.network.ZalveroApiManager;
import app.network.response.ListResponse;
import biz.i20.campuzcore.ng.engine.manager.DCUserManager;
import app.engine.manager.TimeManager;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import i.e.y;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import k.a0;
import k.i0.d.j_2;
import k.i0.d.x;

public final class AccessInteractor extends f.e.a.d_2 {

    /**
     * Reflection handles for the three persisted properties; index 0 is settings, 1 is
     * transactions, 2 is allUsers, and the getters and setters below must use the matching index.
     */
    static final k.m0.k_2[] delegatedProperties = {x.a(new k.i0.d.n_2(x.a(AccessInteractor.class), "settings", "getSettings()Lbiz/i20/campuzcore/ng/engine/component/access/AccessSettings;")), x.a(new k.i0.d.n_2(x.a(AccessInteractor.class), "transactions", "getTransactions()Ljava/util/List;")), x.a(new k.i0.d.n_2(x.a(AccessInteractor.class), "allUsers", "getAllUsers()Ljava/util/List;"))};

    public static final Companion Companion = new Companion(null);

    private final ZalveroApiManager api;
    private final DCUserManager userManager;
    private final DCSettingsManager settingsManager;

    private final i.e.o0.a<a0> refreshSettings;
    private final i.e.o0.a<a0> refreshTransactions;

    private final k.k0.c_2 settingsDelegate;
    private final String settingsPrefs;

    private final k.k0.c_2 transactionsDelegate;
    private final String transactionPrefs;

    private final k.k0.c_2 allUsersDelegate;
    private final String usersPrefs;

    public AccessInteractor(ZalveroInstance zalveroInstance) {
        super(null, null, 3, null);
        j_2.b(zalveroInstance, "zalveroInstance");

        // Each store gets its own prefs name derived from the instance, so data from different
        // instances does not mix.
        settingsPrefs = ZalveroUtil.Companion.getPrefsName("AccessInteractorSettings", zalveroInstance);
        transactionPrefs = ZalveroUtil.Companion.getPrefsName("AccessInteractorTransactions", zalveroInstance);
        usersPrefs = ZalveroUtil.Companion.getPrefsName("AccessInteractorAllUsers", zalveroInstance);

        settingsManager = zalveroInstance.getSettings();
        userManager = zalveroInstance.getUserManager();
        api = zalveroInstance.getApi();

        // Both subjects start out holding Unit, so a new subscriber to getAllTransactions or
        // getRefreshSettings gets the current value at once.
        i.e.o0.a settingsSubject = i.e.o0.a.h(a0.a);
        j_2.a(settingsSubject, "BehaviorSubject.createDefault(Unit)");
        refreshSettings = settingsSubject;
        i.e.o0.a transactionsSubject = i.e.o0.a.h(a0.a);
        j_2.a(transactionsSubject, "BehaviorSubject.createDefault(Unit)");
        refreshTransactions = transactionsSubject;

        // Default settings used until a value has been stored under settingsPrefs.
        AccessSettings defaultSettings = new AccessSettings(0, null, null, null, 15, null);
        boolean commitSettings = d();
        Type settingsType = new SettingsTypeToken().b();
        j_2.a(settingsType, "object : TypeToken<T>() {}.type");
        settingsDelegate = new f.e.a.j.b<>(settingsType, defaultSettings, settingsPrefs, commitSettings);

        // Each list delegate falls back to a fresh empty list, so the getters never return null
        // before the first write.
        ArrayList emptyTransactions = new ArrayList<>();
        boolean commitTransactions = d();
        Type transactionsType = new TransactionsTypeToken().b();
        j_2.a(transactionsType, "object : TypeToken<T>() {}.type");
        transactionsDelegate = new f.e.a.j.b<>(transactionsType, emptyTransactions, transactionPrefs, commitTransactions);

        ArrayList emptyUsers = new ArrayList<>();
        boolean commitUsers = d();
        Type usersType = new AllUsersTypeToken().b();
        j_2.a(usersType, "object : TypeToken<T>() {}.type");
        allUsersDelegate = new f.e.a.j.b<>(usersType, emptyUsers, usersPrefs, commitUsers);
    }

    /**
     * Only one field is compared: when a place is set, the event is never checked. With neither
     * set, this counts as unchanged.
     */
    private final boolean placeOrEventChanged(AccessTransaction transaction) {
        Place place = getSettings().getPlace();
        Event event = getSettings().getEvent();
        if (place != null) {
            return !j_2.a(place, transaction.getPlace());
        }
        if (event != null) {
            return !j_2.a(event, transaction.getEvent());
        }
        return false;
    }

    /**
     * Builds a "user_scan" transaction with no place, event or checked id. A user id of zero or
     * below is stored as null.
     */
    private final void addTransactionDefault(int contentId, String contentType, String scannedString) {
        List<AccessTransaction> list = getTransactions();

        Integer user_id = DCUserManager.Companion.getInstance().getUserId();

        if (!(user_id.intValue() > 0)) {
            user_id = null;
        }
        long now = TimeManager.Companion.currentTimeSeconds();
        String device = getSettings().getDeviceName();
        TransactionStatus status = TransactionStatus.NOT_SENT;
        // The new transaction is NOT_SENT until markTransactions changes its status.
        list.add(new AccessTransaction(user_id, null, now, status, contentId, contentType, null, null, device, "user_scan", scannedString, null, 2242, null));
        setTransactions(list);
        // Emits after persisting, so observers read the updated list.
        refreshTransactions.b(a0.a);
    }

    /**
     * Uses the absolute difference, so a timestamp more than 60 seconds in the future also counts
     * as old.
     */
    private final boolean transactionWrittenMoreThan60SecondsAgo(AccessTransaction transaction) {
        long now = TimeManager.Companion.currentTimeSeconds();
        return Math.abs(transaction.getTimestamp() - now) > ((long) 60);
    }

    /**
     * Builds an "access_check" transaction that records the current place and event and uses
     * contentId as the checked id.
     */
    private final void addTransactionForUser(int contentId, String contentType, String scannedString) {
        List<AccessTransaction> list = getTransactions();

        Integer user_id = DCUserManager.Companion.getInstance().getUserId();

        if (!(user_id.intValue() > 0)) {
            user_id = null;
        }
        long now = TimeManager.Companion.currentTimeSeconds();
        Place place = getSettings().getPlace();
        String device_name = getSettings().getDeviceName();
        TransactionStatus status = TransactionStatus.NOT_SENT;
        String transactionType = "access_check";
        Integer checkedId = Integer.valueOf(contentId);
        Event event = getSettings().getEvent();
        list.add(new AccessTransaction(user_id, null, now, status, contentId, contentType, place, event, device_name, transactionType, scannedString, checkedId, 2, null));
        setTransactions(list);
        refreshTransactions.b(a0.a);
    }

    /**
     * On success, stores a copy of the user with the verification role added. The id in the stored
     * list decides whether it replaces an entry or is appended.
     */
    public final i.e.b verifyUser(AccessUser user) {
        j_2.b(user, "user");
        i.e.b result = ThrowErrorsKt.throwErrorsIfExists(api.verifyUser(user))
                .b(new i.e.h0.f_2<Object>() {
                    @Override
                    public final void a(Object response) {
                        // Works on a mutable copy of the stored users and writes it back with
                        // setAllUsers.
                        List list = k.d0.n_2.c((Collection) getAllUsers());
                        AccessUser verifiedUser = AccessUser.copy$default(user, 0, null, null, null, null, null, null, null, null, null, null, 2047, null);
                        verifiedUser.getRoles().add(Integer.valueOf(settingsManager.getVerificationRole()));
                        // replace the stored user with the verified copy, or append it
                        Iterator iterator = list.iterator();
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
                        setAllUsers(list);
                    }
                }).c();
        j_2.a(result, "api.verifyUser(user)\n   \u2026\n        .ignoreElement()");
        return result;
    }

    /**
     * Returns the cached user when there is one. Otherwise it loads the user, appends it to the
     * cache, and turns a 404 into UserNotFoundException.
     */
    public final y<AccessUser> getUser(int userId) {
        y single;
        String expression;
        AccessUser localUser = getUserLocal(userId);
        if (localUser != null) {
            single = y.a(localUser);
            expression = "Single.just(user)";
        } else {
            y loaded = api.loadUser(userId).e(ResponseUnwrapper.INSTANCE);
            j_2.a(loaded, "api.loadUser(userId)\n   \u2026     .map { it.body()!! }");
            single = ThrowErrorsKt.throwErrorsIfExists(loaded)
                    .e(UserExtractor.INSTANCE)
                    .b(new i.e.h0.f_2<AccessUser>() {
                        @Override
                        public final void a(AccessUser loadedUser) {
                            List list = k.d0.n_2.c((Collection) getAllUsers());
                            // The user is appended without a duplicate check; this branch only
                            // runs when getUserLocal found no user with this id.
                            list.add(loadedUser);
                            setAllUsers(list);
                        }
                    })
                    .f(UserNotFoundMapper.INSTANCE);
            expression = "api.loadUser(userId)\n   \u2026tIntercepted)\n          }";
        }
        j_2.a(single, expression);

        return single;
    }

    public final void checkInUser(int userId, String scannedString) {
        j_2.b(scannedString, "scannedString");
        writeTransaction(userId, "user", scannedString, (id, type, scanned) -> {
            addTransactionForUser(id, type, scanned);
            return a0.a;
        });
    }

    public final void writeTransactionDefault(int contentId, String contentType, String scannedString) {
        j_2.b(contentType, "contentType");
        j_2.b(scannedString, "scannedString");
        writeTransaction(contentId, contentType, scannedString, (id, type, scanned) -> {
            addTransactionDefault(id, type, scanned);
            return a0.a;
        });
    }

    /**
     * Writes through addTransactionAction unless it would duplicate the last entry. In every case
     * it then reschedules the upload job.
     */
    public final void writeTransaction(int contentId, String contentType, String scannedString, k.i0.c.q_2<? super Integer, ? super String, ? super String, a0> addTransactionAction) {
        j_2.b(contentType, "contentType");
        j_2.b(scannedString, "scannedString");
        j_2.b(addTransactionAction, "addTransactionAction");
        // Null when no transactions are stored, so the first scan is always written.
        AccessTransaction lastTransaction = k.d0.n_2.j(getTransactions());
        // the action is skipped while the last transaction is recent and place or event are unchanged
        if (!(lastTransaction != null
                && (lastTransaction.getContentId() == contentId || !j_2.a((Object) lastTransaction.getContentType(), (Object) contentType))
                && !placeOrEventChanged(lastTransaction)
                && !transactionWrittenMoreThan60SecondsAgo(lastTransaction))) {
            addTransactionAction.a(Integer.valueOf(contentId), contentType, scannedString);
        }

        // Cancels every pending upload job before scheduling a new one, so only one request stays
        // queued.
        Iterable iterable = com.evernote.android.job.h_2.f().b("UploadTransactionsJob");
        j_2.a(iterable, "JobManager.instance().ge\u2026ploadTransactionsJob.TAG)");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ((com.evernote.android.job.b) iterator.next()).a();
        }

        UploadTransactionsJob.Companion.createRequest().a().A();
    }

    public final void setSettings(AccessSettings accessSettings) {
        j_2.b(accessSettings, "<set-?>");
        settingsDelegate.a(this, delegatedProperties[0], accessSettings);
    }

    public final void setEvent(EntityObject entity) {
        j_2.b(entity, "entity");
        // Replaces only the event in the stored settings and leaves the other fields as
        // copy$default keeps them.
        setSettings(AccessSettings.copy$default(getSettings(), 0, null, Event.Companion.fromEntity(entity), null, 9, null));
        refreshSettings.b(a0.a);
    }

    public final void setAllUsers(List<AccessUser> list) {
        j_2.b(list, "<set-?>");
        allUsersDelegate.a(this, delegatedProperties[2], list);
    }

    public final void markTransactions(List<AccessTransaction> notSentTransactions, TransactionStatus newStatus) {
        j_2.b(notSentTransactions, "notSentTransactions");
        j_2.b(newStatus, "newStatus");

        // Removes the given transactions from the stored list, then appends their re-statused
        // copies. As a result, these entries move to the end of the list.
        List list = k.d0.n_2.c((Collection) k.d0.n_2.c((Iterable) k.d0.n_2.c((Collection) getTransactions()), (Iterable) notSentTransactions));
        Collection collection = new ArrayList<>(k.d0.n_2.a((Iterable) notSentTransactions, 10));
        Iterator<AccessTransaction> iterator = notSentTransactions.iterator();
        while (iterator.hasNext()) {
            collection.add(AccessTransaction.copy$default(iterator.next(), null, null, 0, newStatus, 0, null, null, null, null, null, null, null, 4087, null));
        }
        list.addAll((Collection) collection);
        setTransactions(list);

        refreshTransactions.b(a0.a);
    }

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

    public final void setPlace(EntityObject entity) {
        j_2.b(entity, "entity");
        // Replaces only the place in the stored settings.
        setSettings(AccessSettings.copy$default(getSettings(), 0, Place.Companion.fromEntity(entity), null, null, 9, null));
        refreshSettings.b(a0.a);
    }

    public final void setTransactions(List<AccessTransaction> list) {
        j_2.b(list, "<set-?>");
        transactionsDelegate.a(this, delegatedProperties[1], list);
    }

    /**
     * Checks for the single verification role, not the role list used by iCanVerifyUsers.
     */
    public final boolean userIsVerified(List<Integer> roles) {
        j_2.b(roles, "roles");
        return roles.contains(settingsManager.getVerificationRole());
    }

    public final i.e.r_2<List<AccessTransaction>> getAllTransactions() {
        i.e.r_2 observable = refreshTransactions.g(new i.e.h0.g_2<a0, List<AccessTransaction>>() {
            @Override
            public List<AccessTransaction> a(a0 it) {
                return getTransactions();
            }
        });
        j_2.a(observable, "refreshTransactions.map { transactions }");

        return observable;
    }

    public final List<AccessUser> getAllUsers() {
        return (List<AccessUser>) allUsersDelegate.a(this, delegatedProperties[2]);
    }

    public final ZalveroApiManager getApi() {
        return api;
    }

    public final AccessSettings getSettings() {
        return (AccessSettings) settingsDelegate.a(this, delegatedProperties[0]);
    }

    public final i.e.r_2<AccessSettings> getRefreshSettings() {
        i.e.r_2 observable = refreshSettings.g(new i.e.h0.g_2<a0, AccessSettings>() {
            @Override
            public AccessSettings a(a0 it) {
                return getSettings();
            }
        });
        j_2.a(observable, "refreshSettings.map { settings }");

        return observable;
    }

    public final List<AccessTransaction> getTransactions() {
        return (List<AccessTransaction>) transactionsDelegate.a(this, delegatedProperties[1]);
    }

    public final boolean hasVerificationRole() {
        // A verification role of 0 means none is configured.
        return settingsManager.getVerificationRole() != 0;
    }

    public final boolean iAmVerified() {
        return userIsVerified(userManager.getRoles());
    }

    public final boolean iCanVerifyUsers() {
        // True when the current user holds at least one of the configured verification roles.
        return !Collections.disjoint(userManager.getRoles(), settingsManager.getVerificationRoles());
    }

    /**
     * Replaces the whole cached user list with the server's list.
     */
    public final i.e.b refreshUsers() {
        y response = api.loadUsers().e(UsersResponseUnwrapper.INSTANCE);
        j_2.a(response, "api.loadUsers()\n        .map { it.body()!! }");
        i.e.b result = ThrowErrorsKt.throwErrorsIfExists(response).e(new i.e.h0.g_2<ListResponse<AccessUser>, List<AccessUser>>() {
            @Override
            public List<AccessUser> a(ListResponse<AccessUser> listResponse) {
                return listResponse.getData();
            }
        }).b(new i.e.h0.f_2<List<AccessUser>>() {
            @Override
            public final void a(List<AccessUser> list) {
                setAllUsers(list);
            }
        }).c();
        j_2.a(result, "api.loadUsers()\n        \u2026\n        .ignoreElement()");
        return result;
    }

    /**
     * Supplies AccessInteractor per ZalveroInstance through InteractorFactory.
     */
    public static final class Companion extends ZalveroInstanceCarrier<AccessInteractor> {

        private Companion() {
            super(InteractorFactory.INSTANCE);
        }

        public Companion(k.i0.d.g_2 marker) {
            this();
        }
    }

    public static final class UserNotFoundException extends Throwable {
    }
}
