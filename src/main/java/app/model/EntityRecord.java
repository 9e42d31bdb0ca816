/*
 * Holds one JSON record that Gson fills by reflection, each field bound to the key in its
 * SerializedName; only id is read back, through getId.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class EntityRecord {
  @SerializedName("id")
  private int id;

  @SerializedName("type")
  private String type;

  @SerializedName("changed")
  private String changed;

  @SerializedName("created")
  private String created;

  @SerializedName("entity_type")
  private String entityType;

  @SerializedName("entity_id")
  private int entityId;

  public final int getId() {
    return this.id;
  }
}
