/*
 * Immutable value object pairing an integer id with an image Uri and a title, with equality,
 * hashing and text form all built from those three fields. The constructor throws if imageUri or
 * title is null, so every instance holds non-null values, and equals matches only same-class
 * instances whose id, Uri and title are all equal.
 */
package app.client.core.ui.adapter.fenrorio.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FenroRioVm {
    private final int id;
    private final Uri imageUri;
    private final String title;

    public final int getId() {
        return this.id;
    }

    public final Uri getImageUri() {
        return this.imageUri;
    }

    public final String getTitle() {
        return this.title;
    }

    public FenroRioVm(int id, Uri imageUri, String title) {
        Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.id = id;
        this.imageUri = imageUri;
        this.title = title;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FenroRioVm) {
                FenroRioVm vm = (FenroRioVm)other;
                if(this.id == vm.id && Intrinsics.areEqual(this.imageUri, vm.imageUri) && Intrinsics.areEqual((Object) this.title, (Object) vm.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The id and Uri are folded first, then the title: for id 2, Uri hash 5 and title hash 7 the
     * result is (5 + 2*31) * 31 + 7 = 67*31 + 7 = 2084. Equal objects share all three fields, so
     * they share this value.
     */
    public int hashCode() {
        int idValue = this.id;
        Uri uri = this.imageUri;
        int titleHash = 0;
        int result = (uri != null?uri.hashCode():0) + idValue * 31;
        String titleValue = this.title;
        if(titleValue != null) {
            titleHash = titleValue.hashCode();
        }

        return result * 31 + titleHash;
    }

    public String toString() {
        return "FenroRioVm(id=" + this.id + ", imageUri=" + this.imageUri + ", title=" + this.title + ")";
    }
}
