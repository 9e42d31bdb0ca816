/*
 * Gson body for profile edits. Each field maps to the JSON name on its annotation, and the caller
 * decides which fields to fill.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.user.UserEducation;

/**
 * Body of PUT user/info: the profile fields the user changed; null fields are left out.
 */
public final class UserInfoRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("surname")
    private final String surname;
    @SerializedName("info")
    private final String info;
    @SerializedName("company")
    private final String company;
    @SerializedName("profession")
    private final String profession;
    @SerializedName("city")
    private final String city;
    @SerializedName("phone")
    private final String phone;
    /**
     * Sent as given; no check that it differs from the stored profile.
     */
    @SerializedName("userEducation")
    private final List<UserEducation> userEducation;

    /**
     * Seven String parameters in a row, so a swapped pair still compiles and sends the value under
     * the wrong name.
     */
    public UserInfoRequest(String name, String surname, String info, String company, String profession, String city, String phone, List<UserEducation> userEducation) {
        this.name = name;
        this.surname = surname;
        this.info = info;
        this.company = company;
        this.profession = profession;
        this.city = city;
        this.phone = phone;
        this.userEducation = userEducation;
    }
}
