/*
 * Shows the photo paths copied from Gallery_Grid_Activity's static list in a swipeable full-screen
 * ScrollGalleryView, opening at that activity's static currentposition, and lets the user delete,
 * inspect or share the photo on screen. onCreate sets up the toolbar and the delete helper, and
 * onResume fills imagePaths and hands one lazy loader per path to the gallery. Each button handler
 * reads the gallery's current index and uses the same index into imagePaths, so imagePaths and
 * mediaList must stay in the same order. After a delete, the static mCallback gets the removed
 * index and the activity relaunches itself with its own intent, so a new instance rebuilds the
 * gallery.
 */
package com.bramerel.mirror.frame.editor.activity.photo_gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jcredking.deleteutilsr.DeleteCallBack;
import com.jcredking.deleteutilsr.DeleteUtilsR;
import com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView.MediaInfo;
import com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView.MediaLoader;
import com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView.ScrollGalleryView;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.ImageOperation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Full_Screen_Photo_Activity extends AppCompatActivity {
    ScrollGalleryView scrollGalleryView;

    /**
     * One MediaInfo per entry of imagePaths, in the same order; a delete removes the same index
     * from both lists.
     */
    List<MediaInfo> mediaList;
    DeleteUtilsR deleteUtils;
    TextView noDataView;
    /**
     * Path strings whose index matches the gallery item index, so
     * scrollGalleryView.getCurrentItem() can be used directly as an index here.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    Activity activity = this;
    LinearLayout contentLayout;
    /**
     * Set from the gallery at the start of each button handler; the asynchronous delete callback
     * reads it later.
     */
    int currentPosition;
    /**
     * Static, so it is shared by every instance and outlives a relaunch; it receives the index of
     * each image removed here.
     */
    public static setonDelete mCallback;
    Parcelable shareUri;
    LinearLayout deleteButtonLayout;

    //region --------------------------------|| Interface & Delegate ||---------------------------------
    public static void setOnDeleteImg(Full_Screen_Photo_Activity.setonDelete onDeleteCallback) {
        // Stored statically because the listener must be registered before the activity is started
        // and then be reachable from the new instance.
        mCallback = onDeleteCallback;
    }

    public interface setonDelete {
        void onDelete(int pos);
    }

    //endregion ---------------------------------------------------------------------------------
    //region --------------------------------||-------OnCreate------||---------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_photo);
        // Created here so it is ready as the fallback when a plain File.delete() fails.
        deleteUtils = new DeleteUtilsR(this);
        bindToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    //endregion ---------------------------------------------------------------------------------

    //region --------------------------------||-------Method or Function------||---------------------------

    private void bindControls() {
        // Runs from the first onResume only and copies the static list's current contents.
        imagePaths.addAll(Gallery_Grid_Activity.imgPathList);
        noDataView = findViewById(R.id.no_data);
        contentLayout = findViewById(R.id.content);
        scrollGalleryView = findViewById(R.id.scroll_gallery_view);
        deleteButtonLayout = findViewById(R.id.llDeleteButton);

        // finish() only schedules closing, so onResume still goes on to fillGallery, which then
        // builds an empty media list.
        if (imagePaths.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            finish();
        }
    }

    private void bindToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView tv = toolbar.findViewById(R.id.toolbar_title);
        tv.setText(getResources().getString(R.string.MyPhotoGalleryActivity_Title));
    }

    private void fillGallery() {
        // Each loader captures its own final path, so nothing is decoded until the gallery asks
        // for that item or thumbnail.
        mediaList = new ArrayList<>(imagePaths.size());

        for (final String path : imagePaths) {

            mediaList.add(MediaInfo.mediaLoader(
                            new MediaLoader() {
                                @Override
                                public boolean isImage() {
                                    return true;
                                }

                                @Override
                                public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {

                                    // The bitmap is decoded synchronously in this call, and
                                    // success is reported only after it has been set on the view.
                                    imageView.setImageBitmap(ImageOperation.getCompressedBitmap(path));
                                    callback.onSuccess();

                                }

                                @Override
                                public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {

                                    thumbnailView.setImageBitmap(ImageOperation.getCompressedBitmap(path));
                                    callback.onSuccess();

                                }
                            }
                    )
            );

        }

        // Thumbnail size, zoom and the fragment manager are configured before addMedia hands over
        // the list.
        scrollGalleryView
                .setThumbnailSize(100)
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(mediaList);

        // The start item comes from the grid screen's static position, not from the intent.
        scrollGalleryView.setCurrentItem(Gallery_Grid_Activity.currentposition);


    }

    //endregion ---------------------------------------------------------------------------------
    //region --------------------------------||-------Menu Items Selected------||---------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // Returning false leaves every other menu item unhandled.
        return false;
    }
    //endregion ---------------------------------------------------------------------------------
    //region--------------------------||---onPause-Activity-Life-Cycle---||----------------------------

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list and gallery are built in onResume rather than onCreate, but only once: coming
        // back (e.g. from Share) must not append every picture to them again.
        if (mediaList != null) return;
        bindControls();
        fillGallery();
    }

    public void DeleteButtonClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure want to delete this image?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              // The index is read when Yes is tapped, so it is the image on screen at confirmation
              // time.
              currentPosition = scrollGalleryView.getCurrentItem();
                File file = new File(imagePaths.get(currentPosition));
                try {
                    if(file.exists()){

                        // If the direct delete succeeds, the MediaStore row is also removed so
                        // other media queries stop listing the file.
                        boolean isDeleted = file.delete();

                        if (isDeleted) {
                            deleteFileFromMediaStore(getContentResolver(), file);
                            // Both lists drop the same index before the listener is told, which
                            // keeps them aligned.
                            imagePaths.remove(currentPosition);
                            mediaList.remove(currentPosition);
                            mCallback.onDelete(currentPosition);
                            Toast.makeText(Full_Screen_Photo_Activity.this, " SuccessFully deleted", Toast.LENGTH_SHORT).show();
                            // With no images left the screen simply closes; otherwise it
                            // relaunches to show the shortened list.
                            if (imagePaths.size() <= 0) {

                                finish();
                            } else {

                                // Relaunches with the same intent, and
                                // overridePendingTransition(0, 0) around finish and start
                                // suppresses both animations so the reload looks like an in-place
                                // refresh.
                                Intent intent = getIntent();
                                finish();
                                overridePendingTransition(0, 0);
                                startActivity(intent);
                                overridePendingTransition(0, 0);

                            }
                        } else {
                            // Direct deletion failed; fall back to the scoped-storage delete request.
                            deleteUtils.deleteImage(file.getAbsolutePath(), new DeleteCallBack() {
                                @Override
                                public void onDeleted() {
                                    // Runs only when DeleteUtilsR reports success, using the index
                                    // saved when Yes was tapped; no MediaStore cleanup is done on
                                    // this path.
                                    imagePaths.remove(currentPosition);
                                    mediaList.remove(currentPosition);
                                    mCallback.onDelete(currentPosition);
                                    Toast.makeText(Full_Screen_Photo_Activity.this, " SuccessFully deleted", Toast.LENGTH_SHORT).show();
                                    if (imagePaths.size() <= 0) {
                                        finish();
                                    } else {
                                        Intent intent = getIntent();
                                        finish();
                                        overridePendingTransition(0, 0);
                                        startActivity(intent);
                                        overridePendingTransition(0, 0);

                                    }
                                }
                            });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


                dialog.dismiss();
            }
        });

        final AlertDialog alert = builder.create();
        // Back presses and outside touches cannot dismiss the dialog, so the user must pick Yes or
        // No.
        alert.setCancelable(false);

        alert.show();
    }

    public void EditButtonClick(View view) {
        // Shows a details dialog for the current image with its file name, its size formatted by
        // Constants.getFileSize and its absolute path.
        currentPosition = scrollGalleryView.getCurrentItem();
        File file = new File(imagePaths.get(currentPosition));
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_for_album_detail);
        TextView txtName = dialog.findViewById(R.id.txtTitle);
        txtName.setText(file.getName());
        TextView txtSize = dialog.findViewById(R.id.txtSize);
        txtSize.setText(Constants.getFileSize(file.length()));
        TextView txtPath = dialog.findViewById(R.id.txtPath);
        txtPath.setText(file.getAbsolutePath());
        dialog.findViewById(R.id.txtDialogClose).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Constants.dismissWithCheck(dialog);
            }
        });
        dialog.show();
    }

    public void ShareButtonClick(View view) {
        currentPosition = scrollGalleryView.getCurrentItem();
        try {
            File file = new File(this.imagePaths.get(this.currentPosition));
            // FileProvider builds a content URI that receiving apps can read; its authority string
            // must match the provider the app declares. A file outside the provider's configured
            // paths throws, and that exception is logged to Crashlytics below.
            this.shareUri = FileProvider.getUriForFile(this.activity, "com.bramerel.mirror.frame.editor.provider", file);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, this.shareUri);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_APP);
            startActivity(Intent.createChooser(sharingIntent, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Deletes the MediaStore Files row whose _data column equals the file's path. The canonical
     * path is tried first, and the absolute path is tried as well only when nothing was deleted
     * and the two strings differ, for example when the storage root is reached through a symbolic
     * link.
     */
    public void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        String canonicalPath;
        String absolutePath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // If the canonical path cannot be resolved, the absolute path is used, so the second
            // query below is skipped because the two are equal.
            canonicalPath = file.getAbsolutePath();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        Uri filesUri = MediaStore.Files.getContentUri("external");
        // Because && short-circuits, absolutePath is assigned only when the first delete removed
        // zero rows.
        if (contentResolver.delete(filesUri, "_data=?", new String[]{canonicalPath}) == 0 && !(absolutePath = file.getAbsolutePath()).equals(canonicalPath)) {
            contentResolver.delete(filesUri, "_data=?", new String[]{absolutePath});
        }
    }

    //endregion ---------------------------------------------------------------------------------
}
