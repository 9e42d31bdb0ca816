// Stand-in for com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo (RxPaparazzo, which no registry serves):
// picks images with the device's camera or gallery app. When subscribed it starts the camera
// (MediaStore.ACTION_IMAGE_CAPTURE, whose picture comes back in the result's "data" extra) or the
// gallery (ACTION_GET_CONTENT for images, several with multiple()) from a headless fragment of the
// activity, copies what comes back into files in the app's cache and emits one Response: RESULT_OK
// with the files, or RESULT_CANCELED with none. There is no crop screen: crop options are kept
// only.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxPaparazzo {
    private RxPaparazzo() {
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity, activity);
    }

    public static <T extends Activity> MultipleSelectionBuilder<T> multiple(T activity) {
        return new MultipleSelectionBuilder<>(activity, activity);
    }

    public static class SingleSelectionBuilder<T> {
        private final T targetUI;
        private final Activity activity;
        private Options options;

        SingleSelectionBuilder(T targetUI, Activity activity) {
            this.targetUI = targetUI;
            this.activity = activity;
        }

        public SingleSelectionBuilder<T> crop(Options options) {
            this.options = options;
            return this;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return pick(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                    .map(files -> new Response<>(targetUI, files.isEmpty() ? null : files.get(0), resultCode(files)));
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return pick(activity, galleryIntent(false))
                    .map(files -> new Response<>(targetUI, files.isEmpty() ? null : files.get(0), resultCode(files)));
        }
    }

    public static class MultipleSelectionBuilder<T> {
        private final T targetUI;
        private final Activity activity;

        MultipleSelectionBuilder(T targetUI, Activity activity) {
            this.targetUI = targetUI;
            this.activity = activity;
        }

        public Observable<Response<T, List<FileData>>> usingGallery() {
            return pick(activity, galleryIntent(true))
                    .map(files -> new Response<>(targetUI, files, resultCode(files)));
        }
    }

    private static int resultCode(List<FileData> files) {
        return files.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
    }

    private static Intent galleryIntent(boolean multiple) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
    }

    /** Emits the picked files once the activity answers; an empty list when nothing was picked. */
    private static Observable<List<FileData>> pick(Activity activity, Intent intent) {
        // This stub never asks for a permission, so no response here carries the denied-permission
        // result codes 2 or 3. RxPaparazzo asks for the camera or storage permission before it
        // starts the picker.
        return Observable.defer(() -> {
            if (!(activity instanceof FragmentActivity)) {
                return Observable.just(new ArrayList<FileData>());
            }
            PickFragment fragment = new PickFragment();
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "RxPaparazzo").commitNow();
            fragment.startActivityForResult(intent, PickFragment.REQUEST_CODE);
            return fragment.result;
        });
    }

    /** Starts the camera or gallery app and turns its answer into files; leaves once answered. */
    public static class PickFragment extends Fragment {
        static final int REQUEST_CODE = 0x5a;
        final PublishSubject<List<FileData>> result = PublishSubject.create();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Context context = requireContext().getApplicationContext();
            List<FileData> files = new ArrayList<>();
            try {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Object picture = data.getExtras() != null ? data.getExtras().get("data") : null;
                    ClipData clipData = data.getClipData();
                    if (picture instanceof Bitmap) {
                        File file = newFile(context, ".jpg");
                        try (OutputStream out = new FileOutputStream(file)) {
                            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                        files.add(new FileData(file, "image/jpeg"));
                    } else if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            files.add(copy(context, clipData.getItemAt(i).getUri()));
                        }
                    } else if (data.getData() != null) {
                        files.add(copy(context, data.getData()));
                    }
                }
            } catch (IOException e) {
                result.onError(e);
                return;
            } finally {
                if (isAdded()) {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            }
            result.onNext(files);
            result.onComplete();
        }

        private static FileData copy(Context context, Uri uri) throws IOException {
            String mimeType = context.getContentResolver().getType(uri);
            File file = newFile(context, ".img");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("Can't read " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new FileData(file, mimeType != null ? mimeType : "image/*");
        }

        private static File newFile(Context context, String suffix) throws IOException {
            File dir = new File(context.getCacheDir(), "RxPaparazzo");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            return File.createTempFile("picked", suffix, dir);
        }
    }
}
