/*
 * Wraps an EntityObject as a contest. The constructor builds one Kotlin lazy per entity key, and
 * each getter reads its value on first use and then unboxes it to the return type. The "status"
 * string is mapped to the Status enum through fromStatus. isActive and registrationIsInProgress
 * compare the entity's date fields with the current time. Each getter also reads its own entry
 * from the static delegatedProperties array.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.threeten.bp.ZonedDateTime;

public final class Contest extends EntityWrapper<Contest> {
    /**
     * Each of these holds a kotlin.Lazy, which runs its initializer on the first getValue call and
     * then returns the cached result, so each entity key is read at most once per wrapper.
     */
    private final Lazy name;
    private final Lazy dateStart;
    private final Lazy dateEnd;
    private final Lazy participantsMax;
    private final Lazy participants;
    private final Lazy registrationStart;
    private final Lazy registrationEnd;
    private final Lazy status;
    /**
     * Each constant carries the exact string the entity stores under "status", and toString
     * returns that string rather than the constant name.
     */
    public enum Status {
        REGISTERED("registered"),
        CANCELED("canceled");

        public static final Companion Companion = new Companion(null);
        private final String status;
        public String getStatus() {
            return status;
        }

        private Status(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return status;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Scans values() in declaration order and returns the first constant whose string
             * equals name exactly. For example, "canceled" gives CANCELED, while "Canceled" or any
             * unknown string gives null. A null name is rejected by the Intrinsics check.
             */
            public final Status fromStatus(String name) {
                Intrinsics.checkParameterIsNotNull(name, "name");
                Status result = null;
                for (Status status : Status.values()) {
                    if (status.getStatus().equals(name)) {
                        result = status;
                        break;
                    }
                }

                return result;
            }
        }
    }

    public Contest(EntityObject entity) {
        // The superclass receives a function that wraps any EntityObject in a new Contest. Java
        // requires this super call first, so the null check on entity runs only after it.
        super(entity, new Function1<EntityObject, Contest>() {
            public final Contest invoke(EntityObject p) {
                Intrinsics.checkParameterIsNotNull(p, "p");
                return new Contest(p);
            }
        });
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        name = LazyKt.lazy(new Function0<String>() {
            public final String invoke() {
                return entity.getString("name");
            }
        });
        // This lazy is created but not stored in a field, so nothing in this class reads "info".
        LazyKt.lazy(new Function0<String>() {
            public final String invoke() {
                return entity.getString("info");
            }
        });
        dateStart = LazyKt.lazy(new Function0<Long>() {
            public final Long invoke() {
                return entity.getLong("dateStart");
            }
        });
        dateEnd = LazyKt.lazy(new Function0<Long>() {
            public final Long invoke() {
                return entity.getLong("dateEnd");
            }
        });
        participantsMax = LazyKt.lazy(new Function0<Integer>() {
            public final Integer invoke() {
                return entity.getInt("participantLimit");
            }
        });
        participants = LazyKt.lazy(new Function0<Integer>() {
            public final Integer invoke() {
                return entity.getInt("participantsCount");
            }
        });
        registrationStart = LazyKt.lazy(new Function0<Long>() {
            public final Long invoke() {
                return entity.getLong("registrationStart");
            }
        });
        registrationEnd = LazyKt.lazy(new Function0<Long>() {
            public final Long invoke() {
                return entity.getLong("registrationEnd");
            }
        });
        // Like the "info" lazy above, the two button-text lazies are built but not kept in fields.
        LazyKt.lazy(new Function0<String>() {
            public final String invoke() {
                return entity.getString("registerButtonText");
            }
        });
        LazyKt.lazy(new Function0<String>() {
            public final String invoke() {
                return entity.getString("cancelButtonText");
            }
        });
        // Resolves the enum only on the first getStatus call. An unrecognised string yields null,
        // and a null string is rejected inside fromStatus.
        status = LazyKt.lazy(new Function0<Status>() {
            public final Status invoke() {
                String s = entity.getString("status");
                return Contest.Status.Companion.fromStatus(s);
            }
        });
    }

    public final String getName() {
        Lazy nameLazy = name;
        // Entries in delegatedProperties follow the declaration order name, info, dateStart,
        // dateEnd, participantsMax, participants, registrationStart, registrationEnd,
        // registerButtonText, cancelButtonText, status. That is why dateStart uses index 2 and
        // getStatus uses index 10.
        KProperty property = delegatedProperties[0];
        return (String) nameLazy.getValue();
    }

    public final long getDateStart() {
        Lazy dateStartLazy = dateStart;
        KProperty property = delegatedProperties[2];
        // The lazy holds a boxed value, and the cast to Number followed by longValue turns it into
        // a primitive long.
        return ((Number) dateStartLazy.getValue()).longValue();
    }


    public final long getDateEnd() {
        Lazy dateEndLazy = dateEnd;
        KProperty property = delegatedProperties[3];
        return ((Number) dateEndLazy.getValue()).longValue();
    }

    public final int getParticipantsMax() {
        Lazy participantsMaxLazy = participantsMax;
        KProperty property = delegatedProperties[4];
        // As with the long getters, the boxed value is unwrapped through Number, here with
        // intValue.
        return ((Number) participantsMaxLazy.getValue()).intValue();
    }

    public final int getParticipants() {
        Lazy participantsLazy = participants;
        KProperty property = delegatedProperties[5];
        return ((Number) participantsLazy.getValue()).intValue();
    }

    public final long getRegistrationStart() {
        Lazy registrationStartLazy = registrationStart;
        KProperty property = delegatedProperties[6];
        return ((Number) registrationStartLazy.getValue()).longValue();
    }

    public final long getRegistrationEnd() {
        Lazy registrationEndLazy = registrationEnd;
        KProperty property = delegatedProperties[7];
        return ((Number) registrationEndLazy.getValue()).longValue();
    }


    public final Status getStatus() {
        Lazy statusLazy = status;
        // Index 10 is the last entry, "status". The value may be null when the stored string
        // matches no constant.
        KProperty property = delegatedProperties[10];
        return (Status) statusLazy.getValue();
    }


    /**
     * True only while dateEnd is later than the value from ZonedDateTime.now().
     */
    public final boolean isActive() {
        return getEntity().getDateTimeFor("dateEnd").compareTo(ZonedDateTime.now()) > 0;
    }
    /**
     * True only when registrationStart is before the value from ZonedDateTime.now() and registrationEnd is not
     * before it.
     */
    public final boolean registrationIsInProgress() {
        // result stays false unless both date checks below succeed.
        boolean result = false;
        // Each comparison calls ZonedDateTime.now() on its own, so the two checks may use slightly different
        // values.
        boolean tooSoon = getEntity().getDateTimeFor("registrationStart").compareTo(ZonedDateTime.now()) < 0;
        boolean tooLate = getEntity().getDateTimeFor("registrationEnd").compareTo(ZonedDateTime.now()) < 0;

        // Despite its name, tooSoon is true once registrationStart has passed, and tooLate is true
        // once registrationEnd has passed. With a start yesterday and an end tomorrow this gives
        // true and false, so registration counts as in progress.
        if (tooSoon && !tooLate) {
            result = true;
        }

        return result;
    }
    /**
     * Built in declaration order, so the getters' fixed indices depend on this order. Adding or
     * reordering an entry shifts the indices that every getter uses.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "name",
            "getName()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "info",
            "getInfo()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "dateStart",
            "getDateStart()J")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "dateEnd",
            "getDateEnd()J")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "participantsMax",
            "getParticipantsMax()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "participants",
            "getParticipants()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "registrationStart",
            "getRegistrationStart()J")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "registrationEnd",
            "getRegistrationEnd()J")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "registerButtonText",
            "getRegisterButtonText()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "cancelButtonText",
            "getCancelButtonText()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Contest.class), "status",
            "getStatus()Lbiz/i20/data/database/object/wrap/Contest$Status;"))};
}
