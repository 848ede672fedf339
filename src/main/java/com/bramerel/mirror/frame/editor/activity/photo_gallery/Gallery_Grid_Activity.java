/*
 * Shows every file in one app image folder as a grid and lets the user open, share, inspect or
 * delete them. fetchImageFromStorage fills the static imgPathList off the UI thread.
 * MyPhotosAdapter reads that list directly, so any change to it must be followed by
 * notifyDataSetChanged. Long-press starts a modal multi-choice mode whose check flags live in
 * adapter.FitemChecked and are read by DeleteMultiple and ShareMultiple. Each row's more button
 * opens a bottom sheet whose actions work on selectedPosition. Deletion tries File.delete first
 * and hands failures to DeleteUtilsR, whose callback rescans the folder.
 */
package com.bramerel.mirror.frame.editor.activity.photo_gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jcredking.deleteutilsr.DeleteCallBack;
import com.jcredking.deleteutilsr.DeleteUtilsR;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class Gallery_Grid_Activity extends AppCompatActivity implements View.OnClickListener, Full_Screen_Photo_Activity.setonDelete {
    /**
     * Static list of absolute paths that the grid shows, in reversed listing order. Index
     * positions here are the adapter positions used by currentposition, selectedPosition and
     * FitemChecked.
     */
    public static ArrayList<String> imgPathList = new ArrayList<>();
    /**
     * Paths from the current multi-delete batch whose direct delete failed; it is cleared at the
     * start of each batch and passed to DeleteUtilsR.
     */
    public static ArrayList<String> deleteimgPathList = new ArrayList<>();
    /**
     * The tapped grid index, stored here because the Intent that opens Full_Screen_Photo_Activity
     * carries no extras.
     */
    public static int currentposition;
    /**
     * Stays true only if every checked file in a multi-delete batch was removed directly; any
     * failure turns it false and sends the failed paths to DeleteUtilsR.
     */
    boolean allDeleted = true;
    DeleteUtilsR deleteUtils;
    Activity activity;
    GridView gridView;
    MyPhotosAdapter adapter;
    BottomSheetDialog bottomSheetDialog;
    File imageFile;
    ImageView shareIcon, deleteIcon, detailsIcon;
    TextView shareText, deleteText, detailsText;
    LinearLayout deleteLayout;
    BottomSheetBehavior bottomSheetBehavior;
    TextView noDataText;
    private ActionMode mActionMode;
    int lastCheckedPosition;
    Parcelable shareUri;
    /**
     * getView adds each bound file's length here. The details dialog overwrites it with a single
     * file's length before showing it.
     */
    long totalSize = 0;
    String fileName;
    /**
     * Row index whose more button was tapped last; all three bottom-sheet actions read it when
     * they run.
     */
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_gallery_grid);
        // Created before any delete can run, because both single and multi delete fall back to it
        // for files that File.delete could not remove.
        deleteUtils = new DeleteUtilsR(this);
        bindToolbar();
        bindControls();
        initBottomSheet();
        // The adapter must be attached before the fetch starts, because fetchImageFromStorage
        // notifies it when it finishes.
        adapter = new MyPhotosAdapter(activity);
        gridView.setAdapter(adapter);
        new fetchImageFromStorage().execute();
        // Registers this activity as the delete listener, so a delete done in the full-screen view
        // triggers onDelete and a full rescan.
        Full_Screen_Photo_Activity.setOnDeleteImg(this);
    }

    private void bsDissmiss() {
        // Collapses the sheet before dismissing it, so the next show starts collapsed. Then it
        // returns all three options to the unselected look: transparent icon filter and white
        // text.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetDialog.dismiss();
        shareIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
        detailsIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
        deleteIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
        shareText.setTextColor(getResources().getColor(R.color.white));
        detailsText.setTextColor(getResources().getColor(R.color.white));
        deleteText.setTextColor(getResources().getColor(R.color.white));
    }

    private void initBottomSheet() {
        View bottomSheetDialogView = LayoutInflater.from(activity).inflate(R.layout.layout_bottomsheet_dialog, null);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        deleteIcon = bottomSheetDialog.findViewById(R.id.ivdelet);
        detailsIcon = bottomSheetDialog.findViewById(R.id.ivdetails);
        shareIcon = bottomSheetDialog.findViewById(R.id.ivshare);
        deleteText = bottomSheetDialog.findViewById(R.id.txtdelt);
        detailsText = bottomSheetDialog.findViewById(R.id.txtdetails);
        shareText = bottomSheetDialog.findViewById(R.id.txtshare);
        deleteLayout = bottomSheetDialog.findViewById(R.id.llDialogdelete);
        // BottomSheetDialog wraps the content view in its own sheet container, so the behaviour is
        // taken from the parent. This only works after setContentView has attached the view.
        bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetDialogView.getParent());
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down hides it. Dismissing here closes the dialog as
                // well, so it does not stay up with nothing visible.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // All three option rows route to this activity's onClick, which tells them apart by view
        // id.
        bottomSheetDialog.findViewById(R.id.llDialogdelete).setOnClickListener(this);
        bottomSheetDialog.findViewById(R.id.llDialogDetails).setOnClickListener(this);
        bottomSheetDialog.findViewById(R.id.llDialogshare).setOnClickListener(this);
    }

    /**
     * position is not used here. The more-button handler stores selectedPosition itself, right
     * after this call.
     */
    private void bsShow(int position) {
        bottomSheetDialog.show();
    }

    private void bindToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow, which onOptionsItemSelected treats as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitleText = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleText.setText("GALLERY");
    }

    private void bindControls() {
        gridView = findViewById(R.id.gvMyalbum);
        noDataText = findViewById(R.id.no_data);
        // In this mode a long-press starts the contextual action mode. While it is active, taps
        // toggle checks instead of reaching the item click listener.
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        gridView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                final int checkedCount = gridView.getCheckedItemCount();
                mode.setTitle(checkedCount + " Selected");
                // FitemChecked is allocated by resetData in onCreateActionMode, which AbsListView
                // calls before the first check change, so the array exists here.
                adapter.toggleSelection(position, checked);
                lastCheckedPosition = position;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        new DeleteMultiple().execute();
                        break;
                    case R.id.menu_share:
                        new ShareMultiple().execute();
                        break;
                }
                return true;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mActionMode = mode;
                // Allocates fresh check flags sized to the current list. Each selection session
                // therefore starts with nothing checked, and indices match imgPathList as it is
                // now.
                adapter.resetData();
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.menu_setting, menu);
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Clears every flag first, so the redraw triggered by removeSelection hides all
                // selection overlays. Clearing is also needed because a task may still read
                // FitemChecked.
                for (int i = 0; i < adapter.FitemChecked.length; i++) {
                    adapter.FitemChecked[i] = false;
                }
                adapter.removeSelection();
                mActionMode = null;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return true;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only taps outside action mode get here. The full-screen activity gets the index
                // through this static field, not through the Intent.
                currentposition = position;
                try {
                    Intent intent = new Intent(activity, Full_Screen_Photo_Activity.class);
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Grid adapter backed directly by the static imgPathList. Its selection state is the
     * FitemChecked array plus a SparseBooleanArray that holds only the true entries.
     */
    public class MyPhotosAdapter extends BaseAdapter {
        private SparseBooleanArray FSelectedItemsIds;
        Activity activity;
        LayoutInflater inflater;
        /**
         * One flag per imgPathList index as it was when action mode started. It is null until the
         * first action mode, and the multi-share and multi-delete tasks read it.
         */
        public boolean FitemChecked[];

        public MyPhotosAdapter(Activity activity) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return imgPathList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the path; callers needing the path index
            // imgPathList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused. Each bind also
            // rewrites the shared imageFile and fileName fields and adds to totalSize.
            View view = inflater.inflate(R.layout.adapter_myphoto, null, false);
            final Holder holder = new Holder();
            holder.imageView = view.findViewById(R.id.imageView);
            holder.nameText = view.findViewById(R.id.txtimgname);
            holder.moreButton = view.findViewById(R.id.imgMore);
            holder.selectedLayout = view.findViewById(R.id.llSelected);
            Glide
                    .with(Gallery_Grid_Activity.this)
                    .load(imgPathList.get(position))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imageView);
            imageFile = new File(imgPathList.get(position));
            totalSize += imageFile.length();
            fileName = imageFile.getName();
            holder.nameText.setText(fileName);
            // The mActionMode test comes first, so FitemChecked is not indexed before resetData
            // has allocated it in the first action mode.
            if (mActionMode != null && FitemChecked[position]) {
                holder.selectedLayout.setVisibility(View.VISIBLE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
            }
            // Captures this row's position. The bottom sheet opens first, and selectedPosition is
            // set before any option can be tapped.
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bsShow(position);
                    selectedPosition = position;
                }
            });
            return view;
        }

        public class Holder {
            ImageView imageView;
            TextView nameText;
            RelativeLayout selectedLayout;
            ImageView moreButton;
        }

        /**
         * Valid only after resetData has created FSelectedItemsIds, which onCreateActionMode
         * always does before onDestroyActionMode.
         */
        public void removeSelection() {
            FSelectedItemsIds.clear();
            notifyDataSetChanged();
        }

        public void resetData() {
            FitemChecked = new boolean[imgPathList.size()];
            FSelectedItemsIds = new SparseBooleanArray();
        }

        /**
         * Keeps the flag array and the sparse map in step. A check stores true in the map and an
         * uncheck deletes the key, so the map never holds false entries.
         */
        public void toggleSelection(int position, boolean selected) {
            FitemChecked[position] = selected;
            if (selected)
                FSelectedItemsIds.put(position, selected);
            else
                FSelectedItemsIds.delete(position);
            notifyDataSetChanged();
        }


    }

    /**
     * Rescans the image folder. The list is cleared on the UI thread, the folder is listed in the
     * background, and the result is published on the UI thread. It runs at start-up, after the
     * DeleteUtilsR callbacks and from onDelete.
     */
    class fetchImageFromStorage extends AsyncTask<Void, Void, Void> {
        File imageFolder;
        ArrayList<String> foundPaths = new ArrayList<>();
        @Override
        protected Void doInBackground(Void... arg0) {
            // From Android Q onwards the folder sits under the public DCIM directory. On older
            // versions it sits directly under the external storage root. The name comes from the
            // folder_name string resource either way.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                imageFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + getResources().getString(R.string.folder_name));
            } else {
                imageFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getResources().getString(R.string.folder_name));
            }
            if (imageFolder.isDirectory()) {
                File[] listFile = imageFolder.listFiles();
                // listFiles returns null if the folder cannot be read even though isDirectory was
                // true, and then nothing is listed. Every entry in the folder, including subfolders
                // or non-image files, is added as a path; onPostExecute hands them to imgPathList
                // on the UI thread.
                for (File file : listFile != null ? listFile : new File[0]) {
                    foundPaths.add(file.getAbsolutePath());
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared static list is cleared on the UI thread before the background scan runs.
            // The adapter reads the same list, so it can briefly show zero items until
            // onPostExecute fills and notifies it.
            imgPathList.clear();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            imgPathList.addAll(foundPaths);
            // Reverses the order that listFiles returned, which File does not promise to be
            // sorted. For example, [a, b, c] is shown as c, b, a.
            Collections.reverse(imgPathList);
            adapter.notifyDataSetChanged();
            // The "no data" text is shown only when the scan found nothing, or the folder was
            // missing or unreadable.
            noDataText.setVisibility(imgPathList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Deletes every checked file behind a modal progress dialog. Paths removed directly are
     * dropped from the grid in onPostExecute. The rest go to DeleteUtilsR in one list, and its
     * callback triggers a rescan.
     */
    private class DeleteMultiple extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;
        ArrayList<String> deletedPaths = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Dialog(activity, R.style.CustomDialog);
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            // Non-cancelable, so the grid cannot be touched while the flags are read and files
            // deleted.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                deleteimgPathList.clear();
                allDeleted = true;
                // Walks the checked flags from the last index down. The files deleted here are
                // taken out of imgPathList on the UI thread in onPostExecute, where the adapter
                // reads it.
                for (int j = adapter.FitemChecked.length - 1; j >= 0; j--) {
                    if (adapter.FitemChecked[j]) {
                        // The index j refers to imgPathList as it stood when action mode started.
                        // onPostExecute finishes action mode only after this loop, so the flags
                        // are still set while it runs.
                        File file = new File(imgPathList.get(j));
                        if (file.exists()) {
                            try {
                                // Uses this activity's deleteFile override, which takes an
                                // absolute path. On success the matching MediaStore row is removed
                                // too, so other gallery apps stop listing the file.
                                if (deleteFile(file.getAbsolutePath())) {
                                    deletedPaths.add(file.getAbsolutePath());
                                    deleteFileFromMediaStore(getContentResolver(), file);
                                } else {
                                    // Files that cannot be deleted directly are collected for DeleteUtilsR
                                    allDeleted = false;
                                    deleteimgPathList.add(file.getAbsolutePath());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }
                    }
                }
                // allDeleted is set back to true at the start of each multi-delete, so only a batch
                // with a failed direct delete calls deleteImagesList.
                if (!allDeleted) {
                    // Called from the background thread with every path whose direct delete
                    // failed. Once DeleteUtilsR reports the deletion, the whole folder is
                    // rescanned.
                    deleteUtils.deleteImagesList(deleteimgPathList, new DeleteCallBack() {
                        @Override
                        public void onDeleted() {
                            new fetchImageFromStorage().execute();
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Constants.dismissWithCheck(progressDialog);
            // Finishing action mode runs onDestroyActionMode, which clears the flags and the
            // selection overlays.
            if (mActionMode != null) {
                mActionMode.finish();
            }
            // Removes by path rather than by index, so the reverse walk order and the shifting of
            // indices do not matter.
            imgPathList.removeAll(deletedPaths);
            adapter.notifyDataSetChanged();
            noDataText.setVisibility(imgPathList.size() == 0 ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Builds one content Uri for each checked file and sends them all in a single
     * ACTION_SEND_MULTIPLE intent.
     */
    private class ShareMultiple extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;
        ArrayList<Uri> uriList = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Dialog(activity, R.style.CustomDialog);
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
            uriList.clear();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                for (int k = 0; k < adapter.FitemChecked.length; k++) {
                    if (adapter.FitemChecked[k]) {
                        File file = new File(imgPathList.get(k));
                        try {
                            // The authority string must match the FileProvider declared for this
                            // app. getUriForFile throws when the file lies outside the provider's
                            // configured paths.
                            Uri uri = FileProvider.getUriForFile(activity, "com.bramerel.mirror.frame.editor.provider", file);
                            uriList.add(uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            uriList.add(Uri.fromFile(file));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Constants.dismissWithCheck(progressDialog);
            if (mActionMode != null) {
                mActionMode.finish();
            }
            if (uriList != null) {
                // uriList is created with the task, so this block always runs. An empty selection
                // still sends the intent, with an empty stream list.
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                // NEW_TASK makes the share target start in its own task.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(shareIntent);
            }
        }
    }

    /**
     * Overrides Context.deleteFile. Here it takes an absolute path, not an app-private file name.
     * It returns false when the file is missing or File.delete fails, and both delete flows then
     * pass the file to DeleteUtilsR.
     */
    @Override
    public boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Removes the MediaStore row whose _data column holds this file's path, so the media index
     * stops listing a file that no longer exists on disk.
     */
    public void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        try {
            // The canonical path resolves symbolic links, so it can differ from the absolute path.
            // This happens when the path passes through a linked storage directory.
            String canonicalPath = file.getCanonicalPath();
            Uri contentUri = MediaStore.Files.getContentUri("external");
            // Retry with the absolute path when the canonical path matched no row
            if (contentResolver.delete(contentUri, "_data=?", new String[]{canonicalPath}) == 0) {
                String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(contentUri, "_data=?", new String[]{absolutePath});
                }
            }
        } catch (IOException e) {
            // If the canonical path cannot be resolved, the delete matches on the absolute path
            // only.
            contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file.getAbsolutePath()});

        }
    }

    /**
     * Called back from the full-screen view after it deletes. The position is ignored, and the
     * whole folder is rescanned.
     */
    @Override
    public void onDelete(int position) {
        new fetchImageFromStorage().execute();
    }

    @Override
    public void onClick(View v) {
        // Each branch highlights the tapped option and resets the other two. bsDissmiss at the end
        // then returns all three to the unselected colours.
        switch (v.getId()) {
            case R.id.llDialogshare:
                shareIcon.setColorFilter(activity.getResources().getColor(R.color.Footer_Selected_Color));
                detailsIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
                deleteIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
                shareText.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
                detailsText.setTextColor(getResources().getColor(R.color.white));
                deleteText.setTextColor(getResources().getColor(R.color.white));
                // Shares the single file at selectedPosition through the same FileProvider
                // authority used by ShareMultiple. The app's share text is added as EXTRA_TEXT.
                shareUri = FileProvider.getUriForFile(activity, "com.bramerel.mirror.frame.editor.provider", new File(imgPathList.get(selectedPosition)));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_APP);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                bsDissmiss();
                break;
            case R.id.llDialogDetails:
                shareText.setTextColor(getResources().getColor(R.color.white));
                detailsText.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
                deleteText.setTextColor(getResources().getColor(R.color.white));
                shareIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
                detailsIcon.setColorFilter(activity.getResources().getColor(R.color.Footer_Selected_Color));
                deleteIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
                // Shows the file's name, formatted size and absolute path in a custom dialog. Its
                // close text dismisses it, and the dialog stays up after the bottom sheet is
                // dismissed.
                final Dialog detailsDialog = new Dialog(activity, R.style.CustomDialog);
                detailsDialog.setContentView(R.layout.dialog_for_album_detail);
                File file = new File(imgPathList.get(selectedPosition));
                // Overwrites the running totalSize from getView with this one file's length, so
                // the dialog shows only this file's size.
                totalSize = file.length();
                TextView titleText = detailsDialog.findViewById(R.id.txtTitle);
                titleText.setText(file.getName());
                TextView sizeText = detailsDialog.findViewById(R.id.txtSize);
                sizeText.setText(Constants.getFileSize(totalSize));
                TextView pathText = detailsDialog.findViewById(R.id.txtPath);
                pathText.setText(file.getAbsolutePath());
                TextView closeText = detailsDialog.findViewById(R.id.txtDialogClose);
                closeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constants.dismissWithCheck(detailsDialog);
                    }
                });
                detailsDialog.show();
                bsDissmiss();
                break;
            case R.id.llDialogdelete:
                shareText.setTextColor(getResources().getColor(R.color.white));
                detailsText.setTextColor(getResources().getColor(R.color.white));
                deleteText.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
                shareIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
                detailsIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
                deleteIcon.setColorFilter(activity.getResources().getColor(R.color.Footer_Selected_Color));

                // Asks for confirmation first. The file to delete is only worked out when Yes is
                // pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you sure want to delete this image?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Reads selectedPosition when Yes is tapped, which is still the
                                // row whose more button opened this sheet.
                                File file = new File(imgPathList.get(selectedPosition));
                                if (file.exists()) {
                                    try {
                                        // A direct delete removes the entry at once by index. A
                                        // failed one goes to DeleteUtilsR, and the entry is
                                        // removed by path only when its callback fires.
                                        if (deleteFile(file.getAbsolutePath())) {
                                            deleteFileFromMediaStore(getContentResolver(), file);
                                            imgPathList.remove(selectedPosition);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            deleteUtils.deleteImage(file.getAbsolutePath(), new DeleteCallBack() {
                                                @Override
                                                public void onDeleted() {
                                                    // This runs later, after the deletion is confirmed,
                                                    // and removes the deleted file's own entry, even if
                                                    // the user has since tapped another row's more button.
                                                    imgPathList.remove(file.getAbsolutePath());
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                    }
                                }
                                // Runs right away. In the DeleteUtilsR case the entry is still in
                                // the list, so the empty text updates only on a later refresh.
                                noDataText.setVisibility(imgPathList.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert = builder.create();
                // Non-cancelable, so back or an outside tap cannot close it; the user must choose
                // Yes or No.
                alert.setCancelable(false);
                alert.show();
                // Only the bottom sheet is dismissed here. The confirmation dialog was already
                // shown and stays open.
                bsDissmiss();
                break;
        }
    }
}
