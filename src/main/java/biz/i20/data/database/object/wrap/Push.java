/*
 * Reads a push notification's status from the "status" text of its entity. Status maps that text
 * to an enum value and falls back to PLANNED.
 */
package biz.i20.data.database.object.wrap;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * A push notification of the instance as the push list shows it, with its sending status.
 */
public final class Push extends EntityWrapper<Push> {

    public Push(EntityObject entity) {
        super(entity, Push::new);
    }

    public final Status getStatus() {
        return Status.fromMachineName(getEntity().getStringOrEmpty("status"));
    }

    @Override
    public String toString() {
        // For example, "12:SENT" for push 12 whose status text is "sent".
        return getId() + ":" + getStatus();
    }

    public enum Status {
        PLANNED("planned"),
        POSTPONED("postponed"),
        SENT("sent");

        private final String machineName;

        Status(String machineName) {
            this.machineName = machineName;
        }

        public final String getMachineName() {
            // The text stored in "status" for this value.
            return machineName;
        }

        /** The status with this machine name; an unknown one counts as PLANNED (not sent yet). */
        public static Status fromMachineName(String machineName) {
            for (Status status : values()) {
                // An exact, case-sensitive match: "Sent" or a null name matches nothing and falls
                // through to PLANNED.
                if (status.machineName.equals(machineName)) {
                    return status;
                }
            }
            return PLANNED;
        }
    }
}
