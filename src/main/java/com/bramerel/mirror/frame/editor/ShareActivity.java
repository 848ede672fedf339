/*
 * Shows the saved picture found at the path passed in the intent. All four share buttons use one
 * ACTION_SEND intent that offers that file through a FileProvider content URI. Three buttons pin
 * the intent to a fixed package and show a toast if that app is missing. The fourth wraps it in a
 * system chooser. Below the picture, a grid is filled from records read through DBHelper.
 */
package com.bramerel.mirror.frame.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bramerel.mirror.frame.editor.databinding.ActivityShareBinding;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DBHelper;
import com.bramerel.mirror.frame.editor.utils.ImageOperation;
import com.brilezo.lib.adapter.JsonListAdapter;
import com.brilezo.lib.utils.DWIConst;

import java.io.File;

/**
 * Share screen opened after an editor saves: shows the saved picture, sends it to Facebook,
 * Instagram or WhatsApp (or any app through a chooser), and lists the share-screen apps stored by
 * MainActivity.
 */
public class ShareActivity extends AppCompatActivity {
    ActivityShareBinding binding;
    String storePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The path must be present: both the preview here and every share intent build a File from
        // it.
        storePath = getIntent().getStringExtra(Constants.INT_STOREPATH);
        binding.imgShare.setImageBitmap(ImageOperation.getCompressedBitmap(storePath));

        binding.btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo("com.facebook.katana", "Facebook");
            }
        });
        binding.btnInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo("com.instagram.android", "Instagram");
            }
        });
        binding.btnWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo("com.whatsapp", "WhatsApp");
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser lets any app that accepts ACTION_SEND with an image type take the
                // file.
                startActivity(Intent.createChooser(shareIntent(), "Share Image"));
            }
        });

        // The records are read into the adapter before the helper is closed, so the grid does not
        // depend on an open database.
        DBHelper db = new DBHelper(this);
        binding.moreAppGrid.setAdapter(new JsonListAdapter(this, db.getShareAdsDataFromDatabase()));
        db.close();
        // Called only after the adapter is set, since the grid's items come from it.
        DWIConst.setListViewHeightBasedOnItemsGrid(binding.moreAppGrid);
    }

    Intent shareIntent() {
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under its configured paths; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.bramerel.mirror.frame.editor.provider", new File(storePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_APP);
        // Without this grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    void shareTo(String packageName, String appName) {
        Intent intent = shareIntent();
        // Restricting the intent to one package means that, when the package is not installed,
        // startActivity throws ActivityNotFoundException instead of falling back to another app.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
