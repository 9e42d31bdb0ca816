package app.push.request;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.List;

import biz.i20.data.database.object.wrap.Push;

/**
 * A push as the push workshop edits it (GET pushes/{id} gives it as "data"): text, send date,
 * addressees and the channel post that goes with it. Options read and write it in place.
 */
public final class EventData {
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String title = "";
    @SerializedName("body")
    private String body = "";
    @SerializedName("postChannelText")
    private String message = "";
    @SerializedName("postChannelId")
    private int channelId = -1;
    // seconds since the epoch; 0 = send right away
    @SerializedName("fixedDate")
    private long fixedDate;
    @SerializedName("uids")
    private List<Integer> userIds = new ArrayList<>();
    @SerializedName("rids")
    private List<Integer> roleIds = new ArrayList<>();
    @SerializedName("emails")
    private List<String> emails = new ArrayList<>();
    @SerializedName("tokens")
    private List<String> tokens = new ArrayList<>();
    // as the workshop reads it: the push may still be edited (a new push may; a sent one may not)
    @SerializedName("isEditLocked")
    private boolean isEditLocked = true;
    // the push as loaded, to tell whether the workshop changed it
    private transient String initial;

    public EventData() {
        initial = snapshot();
    }

    /** A copy with the id and status replaced (a duplicate is a new, unsent push). */
    public EventData copy(int id, String status) {
        EventData copy = copy();
        copy.id = id;
        copy.status = status;
        copy.initial = copy.snapshot();
        return copy;
    }

    public EventData copy() {
        EventData copy = new EventData();
        copy.id = id;
        copy.status = status;
        copy.title = title;
        copy.body = body;
        copy.message = message;
        copy.channelId = channelId;
        copy.fixedDate = fixedDate;
        copy.userIds = new ArrayList<>(getUserIds());
        copy.roleIds = new ArrayList<>(getRoleIds());
        copy.emails = new ArrayList<>(getEmails());
        copy.tokens = new ArrayList<>(getTokens());
        copy.isEditLocked = isEditLocked;
        copy.initial = copy.snapshot();
        return copy;
    }

    private String snapshot() {
        return title + '\u0000' + body + '\u0000' + message + '\u0000' + channelId + '\u0000' + fixedDate + '\u0000'
                + userIds + roleIds + emails + tokens;
    }

    public int getId() {
        return id;
    }

    public Push.Status getStatus() {
        return status == null ? null : Push.Status.fromMachineName(status);
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public LocalDateTime getSendDateTime() {
        return fixedDate <= 0 ? null : LocalDateTime.ofInstant(Instant.ofEpochSecond(fixedDate), ZoneId.systemDefault());
    }

    public void setSendDateTime(LocalDateTime dateTime) {
        fixedDate = dateTime == null ? 0 : dateTime.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    public LocalDateTime getDate() {
        return getSendDateTime();
    }

    public List<Integer> getUserIds() {
        return userIds == null ? new ArrayList<>() : userIds;
    }

    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    public List<Integer> getAddresseeIds() {
        return getUserIds();
    }

    public List<Integer> getRoleIds() {
        return roleIds == null ? new ArrayList<>() : roleIds;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    public List<String> getEmails() {
        return emails == null ? new ArrayList<>() : emails;
    }

    public List<String> getTokens() {
        return tokens == null ? new ArrayList<>() : tokens;
    }

    public boolean isEditLocked() {
        return isEditLocked;
    }

    /** No addressee chosen: the push goes to every user. */
    public boolean isAllUsers() {
        return getUserIds().isEmpty() && getRoleIds().isEmpty() && getEmails().isEmpty() && getTokens().isEmpty();
    }

    /** Addressees were chosen. */
    public boolean isSet() {
        return !isAllUsers();
    }

    public boolean isValid() {
        return !getTitle().trim().isEmpty();
    }

    public boolean isChanged() {
        return !snapshot().equals(initial);
    }

    public CreateOrUpdatePushRequest toRequest() {
        boolean withChannel = channelId > 0;
        return new CreateOrUpdatePushRequest(id, getTitle(), fixedDate, isAllUsers(), null, null, null,
                String.join(",", getEmails()), String.join(",", getTokens()), getUserIds(), getRoleIds(), null,
                withChannel ? Integer.valueOf(channelId) : null, withChannel ? getMessage() : null, 2160, null);
    }
}
