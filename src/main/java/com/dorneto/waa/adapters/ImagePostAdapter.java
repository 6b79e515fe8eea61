/*
 * Pages through the chosen bitmaps in a ViewPager, with each page taking a third of the pager's
 * width and carrying a close button. Pressing close removes that bitmap from the shared list and
 * reports the new size through ImagePostInterface. It then calls notifyDataSetChanged. Because
 * getItemPosition always answers POSITION_NONE, the pager then destroys and rebuilds every page,
 * so each rebuilt page's close button captures its current position again.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorneto.waa.R;

import java.util.ArrayList;

public class ImagePostAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Bitmap> bitmapArray;
    private ImagePostInterface imagePostInterface;

    public ImagePostAdapter(Context context, ArrayList<Bitmap> bitmapArray, ImagePostInterface imagePostInterface) {
        this.context = context;
        this.bitmapArray = bitmapArray;
        this.imagePostInterface = imagePostInterface;
        Log.e("ImagePostAdapter", "bitmapArray size: " + bitmapArray.size());
    }

    @Override
    public int getCount() {
        return bitmapArray.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.e("ImagePostAdapter", "instantiateItem ");
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_media, container, false);
        ImageView imgClose = view.findViewById(R.id.img_close);
        ImageView imgAddPhoto = view.findViewById(R.id.img_add_photo);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the list the caller passed in, so the caller's list shrinks as
                // well. The position used is the one captured when this page was created.
                bitmapArray.remove(position);
                // Reports the size after removal, so the caller can react when the list becomes
                // empty.
                imagePostInterface.getViewPageSize(bitmapArray.size());
                notifyDataSetChanged();
            }
        });
        imgAddPhoto.setImageBitmap(bitmapArray.get(position));
        // The pager expects instantiateItem to add the page to the container itself. The returned
        // view is the key that isViewFromObject compares against.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires view_item_media to have a RelativeLayout as its root.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marking every page as changed makes the pager rebuild all pages after a removal, instead
        // of keeping pages whose bitmaps have shifted.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes a third of the pager width
        return (0.33f);
    }

    public interface ImagePostInterface {
        void getViewPageSize(int size);
    }
}
