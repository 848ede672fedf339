/*
 * Shows one sticker pack picked by intent extras, then downloads and extracts that pack's zip into
 * app storage, with a rewarded video in front of the download when ads are allowed. If the shared
 * sticker list is null or has fewer than ten entries, it is refetched in the background before the
 * pack's name and banner are shown. An online download tap shows the rewarded ad if one is held.
 * After the reward is earned and the ad is dismissed, a progress dialog opens and DownloadSticker
 * streams the zip to one fixed file, then UnZipTask extracts it and swaps the download button for
 * apply. If loading or showing the ad failed, or consent forbids ads, the tap downloads directly;
 * if the ad is still loading, a waiting dialog shows until the load callback finishes. Apply
 * returns RESULT_OK to the caller.
 */
package com.bramerel.mirror.frame.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DataBinder;

import dmax.dialog.SpotsDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StickerDownloadActivity extends AppCompatActivity {
    ImageView stickerBannerImage;
    Button applyButton, downloadButton, doneButton;
    TextView stickerNameText, cancelText, downloadedText, progressText;
    SpotsDialog fetchStickerDialog, rewardedAdDialog;
    /**
     * The running download is kept here so the cancel text in the progress dialog can stop it.
     */
    DownloadSticker downloadTask;
    /**
     * Both files are set in DownloadSticker's doInBackground and read by unzip, so unzip can run
     * only after a download has set them.
     */
    File zipFile, stickerDirectory;
    /**
     * The pack name from the intent names the remote zip and, unless it matches a listed pack, the
     * local folder.
     */
    String stickerDirectoryName;
    /**
     * This is the index into Constants.stickerArrayList for the name and banner; it is 0 when the
     * extra is absent.
     */
    int stickerDirectoryPosition;
    Dialog progressDialog;
    RelativeLayout blurLayout;
    LinearLayout progressLayout, doneLayout;
    ProgressBar progressBar;
    Activity activity = this;
    private RewardedAd rewardedAd;
    /**
     * isVideoAdsCompleted is set when the reward is earned and decides whether dismissing the ad
     * starts a download. isVideoAdsfail makes taps made while no ad is held download directly
     * instead of waiting.
     */
    private boolean isVideoAdsCompleted = false,isVideoAdsfail = false;

    private void InitView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView txtTitle = toolbar.findViewById(R.id.txtToolbarTitle);
        txtTitle.setText("Stickers");
    }

    private void BindControl() {
        stickerNameText = findViewById(R.id.txtstickername);
        downloadButton = findViewById(R.id.btnDownloadSticker);
        applyButton = findViewById(R.id.btnApplySticker);
        stickerBannerImage = findViewById(R.id.Sticker_Banner_Imageview);

        // With fewer than ten entries the list is refetched, and the name and banner are filled in
        // by the fetch task's onPostExecute instead of here.
        if (Constants.stickerArrayList == null || Constants.stickerArrayList.size() < 10) {
            new AsyncFetchSticker().execute();
        } else {
            stickerNameText.setText(Constants.stickerArrayList.get(stickerDirectoryPosition).getStickerName());
            stickerBannerImage.setImageResource(Constants.stickerArrayList.get(stickerDirectoryPosition).getStickerBanner());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_download);
        // The load callbacks check this dialog, so it has to exist before loadRewardedVideoAd
        // runs.
        rewardedAdDialog=new SpotsDialog(this,"Showing Rewarded Video Ads...", R.style.Custom);
        Intent intent = getIntent();
        stickerDirectoryName = intent.getStringExtra("stickerdirectoryname");
        stickerDirectoryPosition = intent.getIntExtra("stickerDirectoryposition", 0);
        // This dialog must exist before BindControl, because execute runs onPreExecute at once on
        // this thread, and that shows this dialog.
        fetchStickerDialog = new SpotsDialog(this, "Fetch Sticker...", R.style.Custom);

        BindControl();
        InitView();
        // The rewarded ad is preloaded only when consent allows ads; otherwise no ad can come, so
        // download taps start the download directly, as after a failed load.
        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds()) {
            loadRewardedVideoAd();
        } else {
            isVideoAdsfail = true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen the same way Back does.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void logException(Exception e) {
    }

    public void btnApply(View view) {
        try {
            // The result carries no extras, only RESULT_OK.
            activity.setResult(RESULT_OK, new Intent());
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            logException(e);
        }
    }

    public void btnDownload(View view) {
            // Offline taps only show a toast; online taps go through showRewardedVideo, which
            // picks the ad, a direct download or the waiting dialog.
            if (DataBinder.checkInternet(this)) {
                showRewardedVideo();
            } else {
                Toast.makeText(this, "Please check your internet connection !",
                        Toast.LENGTH_SHORT).show();
            }
    }

    private class AsyncFetchSticker extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Constants.stickerArrayList.clear();
            fetchStickerDialog.setCancelable(false);
            fetchStickerDialog.setCanceledOnTouchOutside(false);
            fetchStickerDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The shared list is replaced as a whole by the one DataBinder builds, not filled in
            // place.
            Constants.stickerArrayList = DataBinder.stickerIDNames();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            Constants.dismissWithCheck(fetchStickerDialog);
            // The position is read only after the fetch, once the list has entries.
            stickerNameText.setText(Constants.stickerArrayList.get(stickerDirectoryPosition).getStickerName());
            stickerBannerImage.setImageResource(Constants.stickerArrayList.get(stickerDirectoryPosition).getStickerBanner());
        }
    }

    public class DownloadSticker extends AsyncTask<Void, Integer, Void> {
        /**
         * stopDownloading clears this flag when the user cancels; onPostExecute then closes the
         * dialog instead of showing the done view.
         */
        private volatile boolean running = true;
        /**
         * The result stays empty when the server reports no positive length or the download is
         * cancelled, so neither the success view nor unzip follows. It is set to "false" when an
         * exception is thrown.
         */
        String result = "";
        int contentLength;

        @Override
        protected void onCancelled(Void aVoid) {
            super.onCancelled(aVoid);
            // A cancelled task gets onCancelled instead of onPostExecute, so this forwards it
            // there and the same UI handling runs, with running false.
            onPostExecute(aVoid);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            String folderName = stickerDirectoryName;
            // A name that matches any listed pack puts its files into the shared "stickers"
            // folder; any other name gets a folder of its own.
            for (int i = 0; i < Constants.stickerArrayList.size(); i++) {
                if (folderName.equals(Constants.stickerArrayList.get(i).getStickerDirectoryName())) {
                    folderName = "stickers";
                    break;
                }
            }
            stickerDirectory = new File(String.valueOf(getFilesDir()), folderName);

            if (!stickerDirectory.exists()) {
                // mkdir creates only this last level, directly under the app's files directory.
                stickerDirectory.mkdir();
            }
            // Every download reuses this one file name, overwriting the previous zip.
            zipFile = new File(getFilesDir() + "/DownloadedZip");

            try {
                URL url = new URL(Constants.SERVER_BASE_URL + "StickersZip/" + stickerDirectoryName + ".zip");
                Log.d("DownloadUrl", url + "");
                URLConnection connection = url.openConnection();
                connection.connect();

                // getContentLength gives -1 when the server sends no length; the body is then not
                // read at all, and the result stays empty.
                contentLength = connection.getContentLength();
                Log.d("lenghtOfFile", contentLength + "");
                if (contentLength > 0) {

                    // The body is read from a second stream opened on the URL; the first
                    // connection is used only for the length.
                    try (InputStream inputStream = new BufferedInputStream(url.openStream());
                         OutputStream outputStream = new FileOutputStream(zipFile)) {
                        byte[] data = new byte[1024]; //1kb buffer
                        long total = 0, count; //variable for download percentage

                        while ((count = inputStream.read(data)) != -1) {
                            // A cancelled download stops here and leaves result empty.
                            if (isCancelled()) {
                                return null;
                            }
                            total += count;
                            // The percentage comes from the bytes read so far: 512 KiB of a 2048
                            // KiB file gives 512*100/2048 = 25. total is a long, so total*100 is
                            // computed in long arithmetic.
                            publishProgress((int) (total * 100 / contentLength));
                            outputStream.write(data, 0, (int) count);
                        }
                    }

                    result = "true";
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                result = "false";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // Whatever the outcome, the bar goes back to indeterminate and the percentage is
            // hidden before the views are chosen.
            progressBar.setIndeterminate(true);
            progressText.setVisibility(View.GONE);
            if (running) {
                // Both branches show the done view. Any result other than "true", including the
                // empty one, only changes its text to the failure message.
                if (result.equalsIgnoreCase("true")) {
                    cancelText.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    doneLayout.setVisibility(View.VISIBLE);
                } else {
                    cancelText.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    doneLayout.setVisibility(View.VISIBLE);
                    downloadedText.setText("Some Issue In Download! Try Again.");
                }
            } else {
                Constants.dismissWithCheck(progressDialog);
                blurLayout.setVisibility(View.GONE);
            }

            // Extraction runs in its own task; if the canonical paths cannot be resolved, the
            // error is only recorded and nothing is extracted.
            if (result.equalsIgnoreCase("true")) {
                try {
                    unzip();
                } catch (IOException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // The bar switches from the indeterminate state set when the dialog opened to
            // percentage progress.
            progressBar.setIndeterminate(false);
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
            progressText.setText(values[0] + " %");
        }

        public void stopDownloading() {
            running = false;
        }
    }

    public void unzip() throws IOException {
        // The paths are canonical and the target ends in "/". UnzipUtil relies on this when it
        // joins entry names to it as plain strings and compares prefixes.
        new UnZipTask().execute(zipFile.getCanonicalPath(), stickerDirectory.getCanonicalPath() + "/");
    }

    /**
     * Runs extraction off the main thread; the apply button appears only after a full extraction,
     * otherwise the dialog reports the issue and the download button stays.
     */
    private class UnZipTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            String filePath = params[0];
            String destinationPath = params[1];
            UnzipUtil unzipper;
            try {
                unzipper = new UnzipUtil(filePath, destinationPath);
                unzipper.unzip();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                downloadButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.VISIBLE);
            } else {
                downloadedText.setText("Some Issue In Download! Try Again.");
            }
        }
    }

    public class UnzipUtil {
        private String zipFile;
        private String location;

        public UnzipUtil(String zipFile, String location) {
            this.zipFile = zipFile;
            this.location = location;

            // The target folder, with any missing parents, is created before any entry is read.
            dirChecker("");
        }

        private void dirChecker(String dir) {
            // location ends with a separator, so dir is appended directly: "pack/" plus "sub/"
            // gives "pack/sub/".
            File f = new File(location + dir);
            if (!f.isDirectory()) {
                f.mkdirs();
            }
        }

        /**
         * Any exception is recorded, stops extraction, leaving the entries written so far in
         * place, and is passed on to the caller.
         */
        public void unzip() throws IOException {
            try (FileInputStream fis = new FileInputStream(zipFile);
                 ZipInputStream zis = new ZipInputStream(fis)) {
                ZipEntry ze = null;
                while ((ze = zis.getNextEntry()) != null) {
                    Log.v("Decompress", "Unzipping " + ze.getName());

                    // Skip entries that would resolve outside the target directory
                    String canonicalpath = new File(location, ze.getName()).getCanonicalPath();
                    // The prefix check works because location is canonical with a trailing "/".
                    // For example, an entry named "a/../../x" resolves above the folder, fails
                    // startsWith, and is only logged.
                    if (!canonicalpath.startsWith(location)) {
                        Log.d("SecurityException", "");
                    } else {
                        if (ze.isDirectory()) {
                            // Directory entries create the matching folder, parents included.
                            dirChecker(ze.getName());
                        } else {
                            // A file entry is written to location plus its name, overwriting any
                            // file already there; its parent folder has to exist by then.
                            try (FileOutputStream fout = new FileOutputStream(location + ze.getName())) {
                                byte[] buffer = new byte[8192];
                                int len;
                                // read on the ZipInputStream returns -1 at the end of the current
                                // entry, not at the end of the archive.
                                while ((len = zis.read(buffer)) != -1) {
                                    fout.write(buffer, 0, len);
                                }
                            }

                            zis.closeEntry();
                        }
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("Decompress", "unzip", e);
                throw e;
            }

        }
    }

    private void loadRewardedVideoAd() {
        // A new ad is loaded only when none is held, so repeated calls do not replace a loaded ad.
        if(rewardedAd==null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getResources().getString(R.string.sticker_download_revered_video),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            // If the waiting dialog is showing, the user has already tapped
                            // download, so the ad is shown at once.
                            if(rewardedAdDialog.isShowing()){
                                rewardedAdDialog.dismiss();
                                showRewardedVideo();
                            }
                        }
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError ad) {
                            rewardedAd = null;
                            if(rewardedAdDialog.isShowing()){
                                rewardedAdDialog.dismiss();
                            }
                            // From now on, taps made while no ad is held download directly instead
                            // of waiting.
                            isVideoAdsfail=true;
                        }
                    });
        }
    }

    private void showRewardedVideo(){
        // There are three outcomes: a held ad is shown; after a failed or forbidden ad the
        // download starts directly; otherwise a waiting dialog shows until the load callback
        // dismisses it.
        if (rewardedAd != null) {

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The held ad is dropped once dismissed, and a new one is loaded at the end of
                    // this callback.
                    rewardedAd = null;
                    // The download starts only if the reward was earned; closing the ad otherwise
                    // just reloads it.
                    if(isVideoAdsCompleted){
                        progressDialog = new Dialog(activity, R.style.Custom_Dialog);
                        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        progressDialog.setContentView(R.layout.layout_progress);
                        progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                        // The dialog is shown before its views are looked up, so the later
                        // isShowing check finds it already showing.
                        progressDialog.show();

                        blurLayout = activity.findViewById(R.id.blur_layout);

                        blurLayout.setVisibility(View.VISIBLE);
                        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        if (!progressDialog.isShowing())
                        {
                            progressDialog.show();
                        }
                        // These view fields are replaced on every download, so DownloadSticker
                        // always updates the dialog opened last.
                        progressLayout = progressDialog.findViewById(R.id.llProgress);
                        doneLayout = progressDialog.findViewById(R.id.llDone);
                        progressBar = progressDialog.findViewById(R.id.progressBar);
                        progressText = progressDialog.findViewById(R.id.txtProgress);
                        cancelText = progressDialog.findViewById(R.id.txtCancel);
                        doneButton = progressDialog.findViewById(R.id.txtDone);
                        downloadedText = progressDialog.findViewById(R.id.txtDownloadedText);
                        progressBar.setIndeterminate(true);

                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (downloadTask != null) {
                                        // cancel(true) makes isCancelled true in the read loop.
                                        // stopDownloading then lets the onPostExecute call reached
                                        // through onCancelled close the dialog.
                                        downloadTask.cancel(true);
                                        downloadTask.stopDownloading();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        doneButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Constants.dismissWithCheck(progressDialog);
                                blurLayout.setVisibility(View.GONE);
                            }
                        });
                        // A fresh task is created each time, because an AsyncTask can be executed
                        // only once.
                        downloadTask = new DownloadSticker();
                        downloadTask.execute();
                    }
                    // This runs whether or not the reward was earned, so the next tap has an ad
                    // ready.
                    loadRewardedVideoAd();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    rewardedAd = null;
                    // No load follows a failed show, so later taps download directly.
                    isVideoAdsfail = true;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    // onAdDismissedFullScreenContent reads this flag to decide whether to start
                    // the download.
                    isVideoAdsCompleted=true;
                }
            });
        }else{
            // This is the same dialog setup and download as after an earned reward, with no ad in
            // front of it.
            if(isVideoAdsfail){
                progressDialog = new Dialog(activity, R.style.Custom_Dialog);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.layout_progress);
                progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                progressDialog.show();

                blurLayout = activity.findViewById(R.id.blur_layout);

                blurLayout.setVisibility(View.VISIBLE);
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                if (!progressDialog.isShowing())
                {
                    progressDialog.show();
                }
                progressLayout = progressDialog.findViewById(R.id.llProgress);
                doneLayout = progressDialog.findViewById(R.id.llDone);
                progressBar = progressDialog.findViewById(R.id.progressBar);
                progressText = progressDialog.findViewById(R.id.txtProgress);
                cancelText = progressDialog.findViewById(R.id.txtCancel);
                doneButton = progressDialog.findViewById(R.id.txtDone);
                downloadedText = progressDialog.findViewById(R.id.txtDownloadedText);
                progressBar.setIndeterminate(true);

               cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (downloadTask != null) {
                                downloadTask.cancel(true);
                                downloadTask.stopDownloading();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constants.dismissWithCheck(progressDialog);
                        blurLayout.setVisibility(View.GONE);
                    }
                });

                downloadTask = new DownloadSticker();
                downloadTask.execute();
            }else {
                // The tap waits for the pending load. The load callback dismisses this dialog and
                // either shows the ad or, on failure, leaves later taps to download directly.
                rewardedAdDialog.show();
            }
        }
    }
}
