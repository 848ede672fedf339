/*
 * Builds a gallery from MediaInfo items whose loaders fill both the full-size pages and the
 * thumbnail strip, with one shared mediaInfos list behind both. Call order matters.
 * setThumbnailSize must come before addMedia, because thumbnails are sized when they are added.
 * setFragmentManager must also come before addMedia, because addMedia notifies the adapter it
 * creates. Every page change, whether from a swipe or a thumbnail tap, scrolls the strip to centre
 * the matching thumbnail.
 */
package com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.databinding.ImageFragmentBinding;
import com.bramerel.mirror.frame.editor.databinding.ScrollGalleryViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of full-size pictures (one ImageFragment each, on layout image_fragment) over a
 * horizontal strip of thumbnails (layout scroll_gallery_view). Tapping a thumbnail shows its page.
 */
public class ScrollGalleryView extends FrameLayout {
    private final ScrollGalleryViewBinding binding;
    /**
     * Index i here is page i and also the i-th thumbnail added.
     */
    private final List<MediaInfo> mediaInfos = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    /**
     * Side length in pixels for thumbnails made from now on. It is 0 until set, which gives
     * zero-size thumbnails.
     */
    private int thumbnailSize;
    private boolean zoom;

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ScrollGalleryViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail of the shown page centred in the strip.
                View thumbnail = binding.thumbnailsContainer.getChildAt(position);
                if (thumbnail != null) {
                    // The offset puts the thumbnail's middle at the strip's middle. For example, a
                    // thumbnail at left 300 and 100 wide in a 500-wide strip gives 300 - (500 -
                    // 100) / 2 = 100.
                    binding.thumbnailsScrollView.smoothScrollTo(thumbnail.getLeft() - (binding.thumbnailsScrollView.getWidth() - thumbnail.getWidth()) / 2, 0);
                }
            }
        });
    }

    public ScrollGalleryView setThumbnailSize(int size) {
        thumbnailSize = size;
        return this;
    }

    /** Whether the pages' PhotoViews zoom on a pinch; set before the pages are made. */
    public ScrollGalleryView setZoom(boolean zoom) {
        this.zoom = zoom;
        return this;
    }

    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        // Each call makes a fresh adapter over the same mediaInfos list.
        pagerAdapter = new PagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);
        return this;
    }

    /**
     * Appends the items: one page each and one thumbnail each, loaded at once by their loaders.
     */
    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        for (MediaInfo info : infos) {
            // Taken before the add, so it equals the item's index. With three items already
            // present, the next thumbnail opens page 3.
            final int position = mediaInfos.size();
            mediaInfos.add(info);
            ImageView thumbnail = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            // These margins are raw pixels, not scaled by screen density.
            params.setMargins(5, 5, 5, 5);
            thumbnail.setLayoutParams(params);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewPager.setCurrentItem(position, true);
                }
            });
            // The loader is started right away, and the empty callback means nothing waits on its
            // result.
            info.getLoader().loadThumbnail(getContext(), thumbnail, new MediaLoader.SuccessCallback() {
                @Override
                public void onSuccess() {
                }
            });
            binding.thumbnailsContainer.addView(thumbnail);
        }
        // One notification after the loop makes the pager read getCount again, covering every
        // appended item.
        pagerAdapter.notifyDataSetChanged();
        return this;
    }

    public void setCurrentItem(int position) {
        // Jumps without animation, unlike a thumbnail tap, which scrolls smoothly.
        binding.viewPager.setCurrentItem(position, false);
    }

    public int getCurrentItem() {
        return binding.viewPager.getCurrentItem();
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fragmentManager) {
            // Only the page on screen reaches the resumed state; neighbouring pages the pager
            // keeps stay started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The item and zoom flag are set on the new fragment before the pager attaches it, so
            // onCreateView sees them. Each page gets the item at its own index.
            ImageFragment fragment = new ImageFragment();
            fragment.mediaInfo = mediaInfos.get(position);
            fragment.zoom = zoom;
            return fragment;
        }

        @Override
        public int getCount() {
            // Grows only through addMedia, since nothing removes items.
            return mediaInfos.size();
        }
    }

    /**
     * One full-size page: the item's picture in a PhotoView.
     */
    public static class ImageFragment extends Fragment {
        MediaInfo mediaInfo;
        boolean zoom;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageFragmentBinding pageBinding = ImageFragmentBinding.inflate(inflater, container, false);
            pageBinding.photoView.setZoomable(zoom);
            // A page restored by the fragment manager without its item stays empty.
            if (mediaInfo != null && mediaInfo.getLoader().isImage()) {
                // Only items whose loader reports an image are loaded; any other item leaves the
                // PhotoView blank.
                mediaInfo.getLoader().loadMedia(getActivity(), pageBinding.photoView, new MediaLoader.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                    }
                });
            }
            return pageBinding.getRoot();
        }
    }
}
