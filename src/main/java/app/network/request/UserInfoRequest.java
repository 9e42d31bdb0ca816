package app.network.request;

import com.google.gson.annotations.SerializedName;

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

    public UserInfoRequest(String name, String surname, String info, String company, String profession, String city, String phone) {
        this.name = name;
        this.surname = surname;
        this.info = info;
        this.company = company;
        this.profession = profession;
        this.city = city;
        this.phone = phone;
    }
}
