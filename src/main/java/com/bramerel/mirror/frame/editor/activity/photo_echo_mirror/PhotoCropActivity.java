/*
 * Runs the crop screen of the echo flow. It shows Constants.cropbitmap in the CropImageView; the
 * aspect buttons set the crop frame's ratio, the rotate buttons turn the image a quarter turn and
 * the flip buttons mirror it. Crop puts the cropped bitmap back in Constants.cropbitmap and opens
 * PhotoEraserActivity for the first time (no secondtimeEraser extra), staying beneath it.
 */
package com.bramerel.mirror.frame.editor.activity.photo_echo_mirror;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.isseiaoki.simplecropview.CropImageView;

public class PhotoCropActivity extends AppCompatActivity implements View.OnClickListener {

    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_acitivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        ((TextView) findViewById(R.id.txtToolbarTitle)).setText("CROP");
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageBitmap(Constants.cropbitmap);
        int[] ids = {R.id.buttonFitImage, R.id.button1_1, R.id.button3_4, R.id.button4_3, R.id.button9_16, R.id.button16_9,
                R.id.buttonFree, R.id.buttonRotateLeft, R.id.buttonRotateRight, R.id.imgflipH, R.id.imgflipV, R.id.txtCrop};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonFitImage:
                cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                break;
            case R.id.button1_1:
                cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                break;
            case R.id.button3_4:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                break;
            case R.id.button4_3:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                break;
            case R.id.button9_16:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                break;
            case R.id.button16_9:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                break;
            case R.id.buttonFree:
                cropImageView.setCropMode(CropImageView.CropMode.FREE);
                break;
            case R.id.buttonRotateLeft:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            case R.id.buttonRotateRight:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            case R.id.imgflipH:
                flip(-1, 1);
                break;
            case R.id.imgflipV:
                flip(1, -1);
                break;
            case R.id.txtCrop:
                Constants.cropbitmap = cropImageView.getCroppedBitmap();
                startActivity(new Intent(this, PhotoEraserActivity.class));
                break;
        }
    }

    /**
     * The crop view has no flip of its own, so the image it shows (already rotated) is mirrored
     * with a Matrix and set again.
     */
    private void flip(float sx, float sy) {
        Bitmap bitmap = ((BitmapDrawable) cropImageView.getDrawable()).getBitmap();
        Matrix matrix = new Matrix();
        matrix.preScale(sx, sy);
        cropImageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
