/*
 * Shows a window of sticker image paths as a grid and, when a tile is tapped, passes the sticker
 * to the hosting mirror screen. The window starts at the given offset and spans at most the given
 * count. Each tile is loaded by Glide into a recycled view and tagged with its absolute list
 * index. onClick reads that tag back, decodes the file and forwards the drawable to the matching
 * activity.
 */
package com.bramerel.mirror.frame.editor.pager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.activity.photo_echo_mirror.EchoMirrorActivity;
import com.bramerel.mirror.frame.editor.activity.photo_mirror.MirrorActivity;
import com.bramerel.mirror.frame.editor.activity.photo_threeD_mirror.ThreeDMirrorActivity;

import java.util.ArrayList;

public class GridImageAdapter extends BaseAdapter implements android.view.View.OnClickListener{

	class ViewHolder {
		ImageView imageView;
	}

	private Context mContext;
	/**
	 * Taken from the list size once at construction, so getCount does not follow later list
	 * changes, while getView reads the live size.
	 */
	private int mNumStickers = 0;
	private ArrayList<String> mArrayList;
	private int mImageOffset;
	private int mImageCount;
	
	int position;

	 public GridImageAdapter(Activity context, ArrayList<String> stickerPaths, int imageOffset, int imageCount) {
		    super();
		    mArrayList = stickerPaths;
		    mContext = context;
		    mImageOffset = imageOffset;
		    mImageCount = imageCount;
		    // A null list counts as zero stickers.
		    mNumStickers = (mArrayList != null) ? mArrayList.size() : 0;
		  }
	 

	@Override
	public int getCount() {
		 // With 10 stickers, offset 8 and count 5, the window overruns, so 10 - 8 = 2 tiles show;
		 // with offset 0 the full count of 5 is shown.
		 return (mImageOffset + mImageCount >= mNumStickers) ? mNumStickers - mImageOffset : mImageCount;
	}

	@Override
	public long getItemId(int position) {
		// The id is the absolute index into the sticker list, not the grid position.
		return (mImageOffset + position);

	}

	@Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    int actualNumStickers = mArrayList.size();
	    // Build the view
	    ViewHolder holder = null;
	    if (convertView == null) {
	      convertView = ((Activity) mContext).getLayoutInflater()
	        .inflate(R.layout.griditem, null);

	      holder = new ViewHolder();
	      holder.imageView = convertView
	        .findViewById(R.id.imgGridItem);
	    }
	    else {
	      // Recycled views carry the holder stored on them at the end of this method.
	      holder = (ViewHolder) convertView.getTag();
	    }
	    
	    // set the tile pic, clamping the absolute index into the list
	    if (holder != null)  {

	      // Clamped into 0 to size-1: grid position 3 with offset 8 and 10 stickers gives 11,
	      // which becomes 9.
	      this.position = position + mImageOffset;
	      this.position = (this.position < 0) ? 0 : this.position;
	      this.position = (this.position >= actualNumStickers) ?
	        actualNumStickers-1 : this.position;
	      try {
	          Glide.with(mContext).load(mArrayList.get(this.position)).placeholder(R.drawable.placeholder).into(holder.imageView);
	          } catch (Exception e) {
	      e.printStackTrace();
	    }
	      holder.imageView.setOnClickListener(this);
	      // onClick parses this tag to find which file to decode.
	      holder.imageView.setTag(this.position);
	     
	    }
	    
	    convertView.setTag(holder);
	    return convertView;
	  }

	@Override
	public String getItem(int i) {
		return null;

	}

	@Override
	public void onClick(View v) {
		 if (v != null) {
			 Bitmap bitmap = null;
			 if (v.getTag() != null) {
		      int index = Integer.parseInt(v.getTag().toString());

		      try{
		        bitmap = BitmapFactory.decodeFile(mArrayList.get(index));
		      } catch (Exception e) {
		        e.printStackTrace();
		      }  
		      // A file that cannot be decoded is ignored and no sticker is added.
		      if (bitmap == null) {
		        return;
		      }
			BitmapDrawable img = new BitmapDrawable(mContext.getResources(), bitmap);
			if(mContext instanceof MirrorActivity) {
				MirrorActivity.addStickelayout(img);
			} 
			else if(mContext instanceof ThreeDMirrorActivity) {
				ThreeDMirrorActivity.addStickelayout(img);
			} 
			else {
				EchoMirrorActivity.addStickerlayout(img);
			}
		    }
	}
	}
	

}
