package app.user;

import java.util.ArrayList;
import java.util.List;

import app.event.util.DateParser;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0007B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b"
                  , d2 = {"Lbiz/i20/data/ng/model/server/UserInfoResponse;", "Lbiz/i20/data/ng/model/server/DCResponse;", "data", "Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;", "(Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;)V", "getData", "()Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;", "UserInfo", "data_release"}, mv = {1, 1, 16})
public final class UserInfoResponse extends ApiResult{

public UserInfoResponse() {
		this(null, 1, null);
		}

public UserInfoResponse(UserInfo data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		this.data = data;
		}

public final UserInfo getData() {
		return this.data;
		}

public static final class UserInfo {
@SerializedName(value = "id")
private final int id;
@SerializedName(value = "username")
private final String username;
@SerializedName(value = "email")
private final String email;
@SerializedName(value = "imageUrl")
private final String imageUrl;
@SerializedName(value = "oldImageUrl")
private final String oldImageUrl;
@SerializedName(value = "name")
private final String name;
@SerializedName(value = "surName")
private final String surName;
@SerializedName(value = "oldSurName")
private final String oldSurName;
@SerializedName(value = "info")
private final String info;
@SerializedName(value = "company")
private final String company;
@SerializedName(value = "profession")
private final String profession;
@SerializedName(value = "city")
private final String city;
@SerializedName(value = "phone")
private final String phone;
@SerializedName(value = "fullName")
private final String fullName;
@SerializedName(value = "dateOfBirth")
                          private final String dateOfBirth;
@SerializedName(value = "programAccess")
private final List<Integer> programAccess;
@SerializedName(value = "programPaid")
private final List<Integer> programPaid;
@SerializedName(value = "uniqueNumber")
private final Integer uniqueNumber;
@SerializedName(value = "roles")
private final List<Integer> roles;
@SerializedName(value = "groups")
private final List<UserGroup> groups;
@SerializedName(value = "programRoles")
private final List<UserProgram> programRoles;
@SerializedName(value = "userEducation")
private final List<UserEducation> userEducation;
@SerializedName(value = "points")
private final List<UserPoints> points;
@SerializedName(value = "relationships")
private final List<PollRelationship> relationships;

public UserInfo() {
		this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777215, null);
		}

public UserInfo(int id, String username, String email, String avatar, String oldAvatar, String name, String surName, String oldSurName, String info, String company, String profession, String city, String phone, String fullName, String serverDateOfBirth, List<Integer> programAccess, List<Integer> programPaid, Integer uniqueUserNumber, List<Integer> roles, List<UserGroup> groups, List<UserProgram> programRoles, List<UserEducation> education, List<UserPoints> points, List<PollRelationship> relationships) {
		Intrinsics.checkParameterIsNotNull(username, "username");
		Intrinsics.checkParameterIsNotNull(email, "email");
		Intrinsics.checkParameterIsNotNull(avatar, "avatar");
		Intrinsics.checkParameterIsNotNull(oldAvatar, "oldAvatar");
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(surName, "surName");
		Intrinsics.checkParameterIsNotNull(oldSurName, "oldSurName");
		Intrinsics.checkParameterIsNotNull(info, "info");
		Intrinsics.checkParameterIsNotNull(company, "company");
		Intrinsics.checkParameterIsNotNull(profession, "profession");
		Intrinsics.checkParameterIsNotNull(city, "city");
		Intrinsics.checkParameterIsNotNull(phone, "phone");
		Intrinsics.checkParameterIsNotNull(fullName, "fullName");
		Intrinsics.checkParameterIsNotNull(serverDateOfBirth, "serverDateOfBirth");
		Intrinsics.checkParameterIsNotNull(programAccess, "programAccess");
		Intrinsics.checkParameterIsNotNull(programPaid, "programPaid");
		Intrinsics.checkParameterIsNotNull(roles, "roles");
		Intrinsics.checkParameterIsNotNull(groups, "groups");
		Intrinsics.checkParameterIsNotNull(programRoles, "programRoles");
		Intrinsics.checkParameterIsNotNull(education, "education");
		Intrinsics.checkParameterIsNotNull(points, "points");
		Intrinsics.checkParameterIsNotNull(relationships, "relationships");

		this.id = id;
		this.username = username;
		this.email = email;
		this.imageUrl = avatar;
		this.oldImageUrl = oldAvatar;
		this.name = name;
		this.surName = surName;
		this.oldSurName = oldSurName;
		this.info = info;
		this.company = company;
		this.profession = profession;
		this.city = city;
		this.phone = phone;
		this.fullName = fullName;
		this.dateOfBirth = serverDateOfBirth;
		this.programAccess = programAccess;
		this.programPaid = programPaid;
		this.uniqueNumber = uniqueUserNumber;
		this.roles = roles;
		this.groups = groups;
		this.programRoles = programRoles;
		this.userEducation = education;
		this.points = points;
		this.relationships = relationships;
		}

// Default-argument constructor: each bit set in size replaces the matching argument with its default.
public UserInfo(int id, String username, String email, String avatar, String oldAvatar, String name, String surName, String oldSurName, String info, String company, String profession, String city, String phone, String fullName, String serverDateOfBirth, List programAccess, List programPaid, Integer uniqueUserNumber, List roles, List groups, List programRoles, List education, List points, List relationships, int size, DefaultConstructorMarker defaultConstructorMarker) {
		this((size & 1) != 0 ? 0 : id, (size & 2) != 0 ? "" : username, (size & 4) != 0 ? "" : email, (size & 8) != 0 ? "" : avatar,
		(size & 0x10) != 0 ? "" : oldAvatar, (size & 0x20) != 0 ? "" : name, (size & 0x40) != 0 ? "" : surName,
		(size & 0x80) != 0 ? "" : oldSurName, (size & 0x100) != 0 ? "" : info, (size & 0x200) != 0 ? "" : company,
		(size & 0x400) != 0 ? "" : profession, (size & 0x800) != 0 ? "" : city, (size & 0x1000) != 0 ? "" : phone,
		(size & 0x2000) != 0 ? "" : fullName, (size & 0x4000) != 0 ? "" : serverDateOfBirth,
		(size & 0x8000) != 0 ? new ArrayList() : programAccess, (size & 0x10000) != 0 ? new ArrayList() : programPaid,
		(size & 0x20000) != 0 ? Integer.valueOf(0) : uniqueUserNumber, (size & 0x40000) != 0 ? new ArrayList() : roles,
		(size & 0x80000) != 0 ? new ArrayList() : groups, (size & 0x100000) != 0 ? new ArrayList() : programRoles,
		(size & 0x200000) != 0 ? new ArrayList() : education, (size & 0x400000) != 0 ? new ArrayList() : points,
		(size & 0x800000) != 0 ? new ArrayList() : relationships);
		}

public final List<Integer> getProgramAccess() {
		return this.programAccess;
		}

public final List<Integer> getProgramPaid() {
		return this.programPaid;
		}

public final List<Integer> getRoles() {
		return this.roles;
		}

public final List<UserProgram> getProgramRoles() {
		return this.programRoles;
		}

public final String getImageUrl$data_release() {
		return this.imageUrl;
		}

public final org.threeten.bp.LocalDate getDateOfBirth$data_release() {
		return DateParser.INSTANCE.parseDate(this.dateOfBirth);
		}

public final List<UserEducation> getUserEducation() {
		return userEducation;
		}

public final List<UserEducation> getEducations() {
		return userEducation;
		}

public final String getImage() {
		return this.imageUrl;
		}

public final String getAvatar() {
		return this.imageUrl;
		}

public final String getOldImage() {
		return this.oldImageUrl;
		}

public final String getOldAvatar() {
		return this.oldImageUrl;
		}

public final org.threeten.bp.LocalDate getDateOfBirth() {
		return getDateOfBirth$data_release();
		}

public final int getId() {
		return this.id;
		}

public final String getCity() {
		return this.city;
		}

public final String getCompany() {
		return this.company;
		}

// Copy with defaults: each bit set in size keeps the matching value of userInfo.
public static UserInfo copy$default(UserInfo userInfo, int id, String username, String email, String avatar, String oldAvatar, String name, String surName, String oldSurName, String info, String company, String profession, String city, String phone, String fullName, String serverDateOfBirth, List programAccess, List programPaid, Integer uniqueUserNumber, List roles, List groups, List programRoles, List education, List points, List relationships, int size, Object object) {
		return userInfo.copy((size & 1) != 0 ? userInfo.id : id, (size & 2) != 0 ? userInfo.username : username, (size & 4) != 0 ? userInfo.email : email,
		(size & 8) != 0 ? userInfo.imageUrl : avatar, (size & 0x10) != 0 ? userInfo.oldImageUrl : oldAvatar, (size & 0x20) != 0 ? userInfo.name : name,
		(size & 0x40) != 0 ? userInfo.surName : surName, (size & 0x80) != 0 ? userInfo.oldSurName : oldSurName, (size & 0x100) != 0 ? userInfo.info : info,
		(size & 0x200) != 0 ? userInfo.company : company, (size & 0x400) != 0 ? userInfo.profession : profession, (size & 0x800) != 0 ? userInfo.city : city,
		(size & 0x1000) != 0 ? userInfo.phone : phone, (size & 0x2000) != 0 ? userInfo.fullName : fullName, (size & 0x4000) != 0 ? userInfo.dateOfBirth : serverDateOfBirth,
		(size & 0x8000) != 0 ? userInfo.programAccess : programAccess, (size & 0x10000) != 0 ? userInfo.programPaid : programPaid,
		(size & 0x20000) != 0 ? userInfo.uniqueNumber : uniqueUserNumber, (size & 0x40000) != 0 ? userInfo.roles : roles,
		(size & 0x80000) != 0 ? userInfo.groups : groups, (size & 0x100000) != 0 ? userInfo.programRoles : programRoles,
		(size & 0x200000) != 0 ? userInfo.userEducation : education, (size & 0x400000) != 0 ? userInfo.points : points,
		(size & 0x800000) != 0 ? userInfo.relationships : relationships);
		}

public final UserInfo copy(int id, String username, String email, String avatar, String oldAvatar, String name, String surName, String oldSurName, String info, String company, String profession, String city, String phone, String fullName, String serverDateOfBirth, List<Integer> programAccess, List<Integer> programPaid, Integer uniqueUserNumber, List<Integer> roles, List<UserGroup> groups, List<UserProgram> programRoles, List<UserEducation> education, List<UserPoints> points, List<PollRelationship> relationships) {
		Intrinsics.checkParameterIsNotNull(username, "username");
		Intrinsics.checkParameterIsNotNull(email, "email");
		Intrinsics.checkParameterIsNotNull(avatar, "avatar");
		Intrinsics.checkParameterIsNotNull(oldAvatar, "oldAvatar");
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(surName, "surName");
		Intrinsics.checkParameterIsNotNull(oldSurName, "oldSurName");
		Intrinsics.checkParameterIsNotNull(info, "info");
		Intrinsics.checkParameterIsNotNull(company, "company");
		Intrinsics.checkParameterIsNotNull(profession, "profession");
		Intrinsics.checkParameterIsNotNull(city, "city");
		Intrinsics.checkParameterIsNotNull(phone, "phone");
		Intrinsics.checkParameterIsNotNull(fullName, "fullName");
		Intrinsics.checkParameterIsNotNull(serverDateOfBirth, "serverDateOfBirth");
		Intrinsics.checkParameterIsNotNull(programAccess, "programAccess");
		Intrinsics.checkParameterIsNotNull(programPaid, "programPaid");
		Intrinsics.checkParameterIsNotNull(roles, "roles");
		Intrinsics.checkParameterIsNotNull(groups, "groups");
		Intrinsics.checkParameterIsNotNull(programRoles, "programRoles");
		Intrinsics.checkParameterIsNotNull(education, "education");
		Intrinsics.checkParameterIsNotNull(points, "points");
		Intrinsics.checkParameterIsNotNull(relationships, "relationships");

		return new UserInfo(id, username, email, avatar, oldAvatar, name, surName, oldSurName, info, company, profession, city, phone, fullName, serverDateOfBirth, programAccess, programPaid, uniqueUserNumber, roles, groups, programRoles, education, points, relationships);
		}

public final String getEmail() {
		return this.email;
		}

public final String getFullName() {
		return this.fullName;
		}

public final List<UserGroup> getGroups() {
		return this.groups;
		}

public final String getInfo() {
		return this.info;
		}

public final String getName() {
		return this.name;
		}

public final String getOldImageUrl$data_release() {
		return this.oldImageUrl;
		}

public final String getOldSurName() {
		return this.oldSurName;
		}

public final String getPhone() {
		return this.phone;
		}

public final String getProfession() {
		return this.profession;
		}

public final Integer getUniqueNumber() {
		return this.uniqueNumber;
		}

public final String getSurName() {
		return this.surName;
		}


@Override
public boolean equals(Object other) {
		if (this != other) {
		if (other instanceof UserInfo) {
		UserInfo that = (UserInfo) other;
		if (this.id == that.id && Intrinsics.areEqual(this.username, that.username)
		&& Intrinsics.areEqual(this.email, that.email)
		&& Intrinsics.areEqual(this.imageUrl, that.imageUrl)
		&& Intrinsics.areEqual(this.oldImageUrl, that.oldImageUrl)
		&& Intrinsics.areEqual(this.name, that.name)
		&& Intrinsics.areEqual(this.surName, that.surName)
		&& Intrinsics.areEqual(this.oldSurName, that.oldSurName)
		&& Intrinsics.areEqual(this.info, that.info)
		&& Intrinsics.areEqual(this.company, that.company)
		&& Intrinsics.areEqual(this.profession, that.profession)
		&& Intrinsics.areEqual(this.city, that.city)
		&& Intrinsics.areEqual(this.phone, that.phone)
		&& Intrinsics.areEqual(this.fullName, that.fullName)
		&& Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)
		&& Intrinsics.areEqual(this.programAccess, that.programAccess)
		&& Intrinsics.areEqual(this.programPaid, that.programPaid)
		&& Intrinsics.areEqual(this.uniqueNumber, that.uniqueNumber)
		&& Intrinsics.areEqual(this.roles, that.roles)
		&& Intrinsics.areEqual(this.groups, that.groups)
		&& Intrinsics.areEqual(this.programRoles, that.programRoles)
		&& Intrinsics.areEqual(this.userEducation, that.userEducation)
		&& Intrinsics.areEqual(this.points, that.points)
		&& Intrinsics.areEqual(this.relationships, that.relationships)) {
		return true;
		}

		return false;
		}

		return false;
		}

		return true;
		}


@Override
public int hashCode() {
		int result = this.id;
		result = result * 31 + (this.username != null ? this.username.hashCode() : 0);
		result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
		result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
		result = result * 31 + (this.oldImageUrl != null ? this.oldImageUrl.hashCode() : 0);
		result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
		result = result * 31 + (this.surName != null ? this.surName.hashCode() : 0);
		result = result * 31 + (this.oldSurName != null ? this.oldSurName.hashCode() : 0);
		result = result * 31 + (this.info != null ? this.info.hashCode() : 0);
		result = result * 31 + (this.company != null ? this.company.hashCode() : 0);
		result = result * 31 + (this.profession != null ? this.profession.hashCode() : 0);
		result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
		result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
		result = result * 31 + (this.fullName != null ? this.fullName.hashCode() : 0);
		result = result * 31 + (this.dateOfBirth != null ? this.dateOfBirth.hashCode() : 0);
		result = result * 31 + (this.programAccess != null ? this.programAccess.hashCode() : 0);
		result = result * 31 + (this.programPaid != null ? this.programPaid.hashCode() : 0);
		result = result * 31 + (this.uniqueNumber != null ? this.uniqueNumber.hashCode() : 0);
		result = result * 31 + (this.roles != null ? this.roles.hashCode() : 0);
		result = result * 31 + (this.groups != null ? this.groups.hashCode() : 0);
		result = result * 31 + (this.programRoles != null ? this.programRoles.hashCode() : 0);
		result = result * 31 + (this.userEducation != null ? this.userEducation.hashCode() : 0);
		result = result * 31 + (this.points != null ? this.points.hashCode() : 0);
		result = result * 31 + (this.relationships != null ? this.relationships.hashCode() : 0);
		return result;
		}


@Override
public String toString() {
		return "UserInfo(id=" + this.id + ", username=" + this.username + ", email=" + this.email + ", avatar=" + this.imageUrl + ", oldAvatar=" + this.oldImageUrl + ", name=" + this.name + ", surName=" + this.surName + ", oldSurName=" + this.oldSurName + ", info=" + this.info + ", company=" + this.company + ", profession=" + this.profession + ", city=" + this.city + ", phone=" + this.phone + ", fullName=" + this.fullName + ", serverDateOfBirth=" + this.dateOfBirth + ", programAccess=" + this.programAccess + ", programPaid=" + this.programPaid + ", uniqueUserNumber=" + this.uniqueNumber + ", roles=" + this.roles + ", groups=" + this.groups + ", programRoles=" + this.programRoles + ", education=" + this.userEducation + ", points=" + this.points + ", relationships=" + this.relationships + ")";
		}

}

// Default-argument constructor: bit 1 of size selects an empty UserInfo.
public UserInfoResponse(UserInfo userInfo, int size, DefaultConstructorMarker defaultConstructorMarker) {
		this((size & 1) != 0
		? new UserInfoResponse.UserInfo(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777215, null)
		: userInfo);
		}

@SerializedName(value = "data")
private final UserInfo data;
}
