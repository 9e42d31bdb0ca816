/*
 * Builds the JSON body for an avatar upload. The body is a nested description (name, extension and
 * data string) plus an "old" flag, and Gson maps each field to the key in its SerializedName. The
 * File-based constructor derives the description through describe and hands it to the primary
 * constructor. equals, hashCode and toString work by value over every field, including the nested
 * description's fields.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class UserAvatarRequest {
	@SerializedName("file") private final UploadFileDescription file;
	@SerializedName("old") private final boolean old;

	public UserAvatarRequest(UploadFileDescription file, boolean old) {
		this.file = file;
		this.old = old;
	}

	public UserAvatarRequest(File file, boolean old, byte[] bytes) {
		// describe must be static because it runs before this object exists, inside the this(...)
		// call.
		this(describe(file, bytes), old);
	}

	private static UploadFileDescription describe(File file, byte[] bytes) {
		// The file is split at its last dot: for "photo.tar.gz" the name is "photo.tar" and the
		// type is "gz", and for a file with no dot the type is "".
		String name = FilesKt.getNameWithoutExtension(file);
		String type = FilesKt.getExtension(file);
		// The bytes are the file's base64 text (the caller encodes them), decoded as UTF-8.
		String data = new String(bytes, Charsets.UTF_8);

		return new UploadFileDescription(name, type, data);
	}

	public final static class UploadFileDescription {
		@SerializedName("name")
		private String name;
		@SerializedName("type")
		private String type;
		@SerializedName("data")
		private String data;

		public UploadFileDescription(String name, String type, String data) {
			this.name = name;
			this.type = type;
			this.data = data;
		}

		@Override public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof UploadFileDescription) {
					UploadFileDescription other = (UploadFileDescription)o;

					// Intrinsics.areEqual counts two nulls as equal, so two descriptions whose
					// fields are all null compare equal.
					if (Intrinsics.areEqual((Object)name, (Object)other.name) && Intrinsics.areEqual(
						(Object)type, (Object)other.type) && Intrinsics.areEqual(
						(Object)data, (Object)other.data))
						return true;
				}

				return false;
			}

			return true;
		}

		@Override public int hashCode() {
			String name = this.name;
			// Each field's hash, or 0 for null, is added and then multiplied by 31, the same
			// pattern as the other value classes here.
			int result = (name != null ? name.hashCode() : 0) * 31;
			String type = this.type;

			result = (result + (type != null ? type.hashCode() : 0)) * 31;

			String data = this.data;

			return result + (data != null ? data.hashCode() : 0);
		}

		@Override public String toString() {
			return "UploadFileDescription(name=" + name + ", "
			       + "type=" + type + ", "
			       + "data=" + data + ")";
		}
	}

	@Override public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UserAvatarRequest) {
				UserAvatarRequest other = (UserAvatarRequest)o;

				if (Intrinsics.areEqual((Object)file, (Object)other.file)
				    && old == other.old) return true;
			}

			return false;
		}

		return true;
	}

	@Override public int hashCode() {
		UploadFileDescription file = this.file;
		// old adds 1 or 0 at the end, so two requests with the same file differ in hash by exactly
		// 1.
		int result = (file != null ? file.hashCode() : 0) * 31;
		int hashCode = old ? 1 : 0;

		return result + hashCode;
	}

	@Override public String toString() {
		return "UserAvatarRequest("
		       + "file=" + file + ", "
		       + "old=" + old + ")";
	}
}
