/*
 * Binds a list of PictureItem names to image tiles that Glide loads from the app's asset folder
 * all. A tap opens SingleImageActivity with the whole list and the tapped position. Each bind
 * starts a fresh interstitial ad request. On a tap, the most recently created ad may be shown
 * first; in that case the activity starts only after the ad closes, otherwise it starts at once.
 */
package com.ellevo.tmf.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ellevo.tmf.R;
import com.ellevo.tmf.SingleImageActivity;
import com.ellevo.tmf.items.PictureItem;

import java.util.ArrayList;
import java.util.Random;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's list, so changes the caller makes to
     * that list show up here.
     */
    private ArrayList<PictureItem>imgs= new ArrayList<>();
    private Context context;

    private InterstitialAd mInterstitialAd;
    /**
     * Counts interstitials shown by this adapter instance; nothing resets it.
     */
    int ad_shows_count=0;

    public ImageAdapter(Context context, ArrayList<PictureItem> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_item, parent, false);
            return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Replaces mInterstitialAd on every bind, so showInterAd checks the ad created for the
        // latest bound row, which may not have finished loading.
        loadInterAd();

        Glide.with(context).load(Uri.parse("file:///android_asset/all/"+imgs.get(position).getName())).into(((MyHolder)holder).mImg);
        ((MyHolder)holder).mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterAd(position);
            }
        });

    }
    public void loadInterAd() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.full_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    public void showInterAd(final int position) {

        final Intent intent = new Intent(context, SingleImageActivity.class);
        intent.putParcelableArrayListExtra("images", imgs);
        intent.putExtra("current_pos", position);

        Random r = new Random();
        // nextInt(99) gives 0 to 98, so randomNumber is 1 to 99, and the check below passes for 50
        // of those 99 values.
        final int randomNumber = r.nextInt(99) + 1;

        Log.v("random","" + mInterstitialAd.isLoaded());
        Log.v("random","" + randomNumber);
        Log.v("count","" + ad_shows_count);

        // ad_shows_count passes at 0 through 6, so one adapter shows at most seven ads.
        if (mInterstitialAd.isLoaded() && ad_shows_count<=6 && randomNumber >= 50) {
            ad_shows_count++;
            mInterstitialAd.show();
            // The listener is attached after show(). When the ad closes, it requests the next ad
            // and only then starts the activity, so the user reaches the image after dismissing
            // the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    context.startActivity(intent);
                }
            });
        }else {
            context.startActivity(intent);
        }
    }
    @Override
    public int getItemCount() {
        return imgs.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        private MyHolder(View v) {
            super(v);
            mImg = v.findViewById(R.id.item_img);
        }


    }
}
