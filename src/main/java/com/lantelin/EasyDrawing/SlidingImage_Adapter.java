/*
 * Builds the home menu pages, each with four labelled image buttons. Page 0 holds the categories
 * Easy, Flowers, Butterfly and Cartoon. Every other position holds Animal, Share App, Other Apps
 * and Rate Us. A click sends a screen-view hit to the shared analytics tracker. It then either
 * sets MainActivity.style and starts MainActivity while finishing the host activity, or launches
 * an outside intent. Pages are inflated on demand, removed in destroyItem and never saved, so each
 * one is rebuilt from its position alone.
 */
package com.lantelin.EasyDrawing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    /**
     * Only its size is used, as the page count. Its values are never read in this file.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    private Tracker mTracker;

    /**
     * The context must be an Activity whose application is an AnalyticsApplication, or the casts
     * throw ClassCastException. The tracker is fetched once and shared by every click handler.
     */
    public SlidingImage_Adapter(Context context,ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
        AnalyticsApplication application = (AnalyticsApplication) ((Activity)context).getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // attachToRoot is false because the layout is added to the container explicitly below.
        // Attaching it here as well would add it twice.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        assert imageLayout != null;
        ImageButton ib1=imageLayout.findViewById(R.id.imageButton);
        ImageButton ib2=imageLayout.findViewById(R.id.imageButton2);
        ImageButton ib3=imageLayout.findViewById(R.id.imageButton3);
        ImageButton ib4=imageLayout.findViewById(R.id.imageButton4);
        TextView tv1=imageLayout.findViewById(R.id.tv_1);
        TextView tv2=imageLayout.findViewById(R.id.tv_2);
        TextView tv3=imageLayout.findViewById(R.id.tv_3);
        TextView tv4=imageLayout.findViewById(R.id.tv_4);


        // Only position 0 gets the category set. Any other position falls to the else branch and
        // shows the second set of labels and icons.
        if (position==0){
            tv1.setText("Easy");
            tv2.setText("Flowers");
            tv3.setText("Butterfly");
            tv4.setText("Cartoon");
            ib1.setImageResource(R.drawable.e_logo);
            ib2.setImageResource(R.drawable.f_logo);
            ib3.setImageResource(R.drawable.b_logo);
            ib4.setImageResource(R.drawable.c_logo);
        }
        else {
            tv1.setText("Animal");
            tv2.setText("Share App");
            tv3.setText("Other Apps");
            tv4.setText("Rate Us");
            ib1.setImageResource(R.drawable.a_logo);
            ib2.setImageResource(R.drawable.share);
            ib3.setImageResource(R.drawable.ourapps);
            ib4.setImageResource(R.drawable.rateus);
        }


        // position is final, so each listener keeps the page it was built for. The static style is
        // set before startActivity so that MainActivity.onCreate finds it. Finishing the host
        // keeps it off the back stack.
        ib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click actions exist only for positions 0 and 1. On any other page these
                // listeners do nothing.
                if (position==0){
                    mTracker.setScreenName("Easy Drawing - Easy");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    MainActivity.style="easy";
                Intent i=new Intent(context,MainActivity.class);
                context.startActivity(i);
                ((Activity) context).finish();
            }
                if (position==1){
                    mTracker.setScreenName("Easy Drawing - Animal");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    MainActivity.style="animal";
                    Intent i=new Intent(context,MainActivity.class);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
            }
        });
        ib2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position==0){
                    mTracker.setScreenName("Easy Drawing - Flower");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    MainActivity.style="flower";
                    Intent i=new Intent(context,MainActivity.class);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
                if (position==1){
                    mTracker.setScreenName("Easy Drawing - Share");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    // Sharing sends plain text with a subject and the store link as the body. The
                    // chooser lets the user pick the target app. The host activity is not
                    // finished, so the user returns to the menu.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.lantelin.EasyDrawing";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Easy Drawing");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            }
        });
        ib3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position==0){
                    mTracker.setScreenName("Easy Drawing - Butterfly");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    MainActivity.style="butterfly";
                    Intent i=new Intent(context,MainActivity.class);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
                if (position==1){
                    mTracker.setScreenName("Easy Drawing - Other Apps");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    // This launch has no ActivityNotFoundException handling, unlike Rate Us. It
                    // relies on some app handling an https view intent.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                }
            }
        });
        ib4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position==0){
                    mTracker.setScreenName("Easy Drawing - Cartoon");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    MainActivity.style="cartoon";
                    Intent i=new Intent(context,MainActivity.class);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
                if (position==1){
                    mTracker.setScreenName("Easy Drawing - Rate Us");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    // The market scheme needs an app that handles it, such as the Play Store.
                    // Without one, the store page opens in a browser.
                    try {
                        // The host activity stays open for Rate Us as well, since only the
                        // category buttons finish it.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.lantelin.EasyDrawing")));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.lantelin.EasyDrawing")));
                    }
                }
            }
        });


        // Index 0 puts the new page first among the container's children. The pager places pages
        // by their own layout, not by child order.
        view.addView(imageLayout, 0);

        // The returned view is also the key that isViewFromObject compares and destroyItem
        // removes.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, so a simple equality check matches the view with its
        // object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved, and the pages depend only on position.
        return null;
    }

}
