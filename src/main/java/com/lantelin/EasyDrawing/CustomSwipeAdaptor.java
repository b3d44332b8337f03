/*
 * Backs a ViewPager with one ImageView per drawable resource id in the given list. The pager calls
 * instantiateItem to build a page and attach it to the container, and destroyItem to detach it.
 * isViewFromObject then matches each attached view against the key that instantiateItem returned.
 */
package com.lantelin.EasyDrawing;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Drawing pager: one page per drawable id, showing that image.
 */
public class CustomSwipeAdaptor extends PagerAdapter {
    private List<Integer> images;
    private Context context;

    public CustomSwipeAdaptor(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a view belongs to a key
        // only when the two are the same object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
