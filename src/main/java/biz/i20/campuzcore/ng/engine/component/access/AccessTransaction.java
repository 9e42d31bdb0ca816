/*
 * Immutable record of one access scan: who or what was scanned, where and when, on which device,
 * and its upload state. A change of status makes a copy through withStatus instead of mutating the
 * record. Identity rests on uuid alone, so a copy with a new status still equals the original and
 * finds it in hash-based collections and list lookups.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import java.util.UUID;

/**
 * One recorded access (a scanned user at the current place or event), kept in the access
 * preferences until the upload job has sent it (checkIn).
 */
public final class AccessTransaction {
    /**
     * Boxed and may be null, as may checkedId.
     */
    private final Integer userId;
    private final String uuid;
    /**
     * The list row reads this as seconds since the epoch through Instant.ofEpochSecond.
     */
    private final long timestamp;
    private final SendStatus status;
    private final int contentId;
    private final String contentType;
    private final Place place;
    private final Event event;
    private final String deviceName;
    private final String transactionType;
    private final String scannedString;
    private final Integer checkedId;

    /** A null uuid gets a new random one. */
    public AccessTransaction(Integer userId, String uuid, long timestamp, SendStatus status, int contentId,
                             String contentType, Place place, Event event, String deviceName,
                             String transactionType, String scannedString, Integer checkedId) {
        this.userId = userId;
        // A fresh uuid gives each new scan its own identity. Passing an existing uuid, as
        // withStatus does, keeps that identity across copies.
        this.uuid = uuid != null ? uuid : UUID.randomUUID().toString();
        this.timestamp = timestamp;
        this.status = status;
        this.contentId = contentId;
        this.contentType = contentType;
        this.place = place;
        this.event = event;
        this.deviceName = deviceName;
        this.transactionType = transactionType;
        this.scannedString = scannedString;
        this.checkedId = checkedId;
    }

    /** The same transaction with another send status. */
    public final AccessTransaction withStatus(SendStatus newStatus) {
        // Every field except status is carried over, uuid included. A PENDING record copied with
        // SENT therefore still matches the original in equals and hashCode.
        return new AccessTransaction(userId, uuid, timestamp, newStatus, contentId, contentType, place, event,
                deviceName, transactionType, scannedString, checkedId);
    }

    public final Integer getUserId() {
        return userId;
    }

    public final String getUuid() {
        return uuid;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final SendStatus getStatus() {
        return status;
    }

    /**
     * Reads the same field as getStatus.
     */
    public final SendStatus getSendStatus() {
        return status;
    }

    public final int getContentId() {
        return contentId;
    }

    public final String getContentType() {
        return contentType;
    }

    public final Place getPlace() {
        return place;
    }

    public final Event getEvent() {
        return event;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final String getTransactionType() {
        return transactionType;
    }

    public final String getScannedString() {
        return scannedString;
    }

    public final Integer getCheckedId() {
        return checkedId;
    }

    @Override
    public boolean equals(Object o) {
        // Only uuid is compared. The constructor never leaves uuid null, so equals and hashCode
        // cannot fail on it.
        return o instanceof AccessTransaction && ((AccessTransaction) o).uuid.equals(uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
