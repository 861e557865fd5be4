/*
 * Shows the images that Utils.listAllImages puts into the list for the asset folder all, in a
 * two-column grid. ImageAdapter handles the tile taps and ads.
 */
package com.ellevo.tmf.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellevo.tmf.R;
import com.ellevo.tmf.adapter.ImageAdapter;
import com.ellevo.tmf.items.PictureItem;
import com.ellevo.tmf.others.Utils;

import java.util.ArrayList;

public class MainFragment extends Fragment implements View.OnClickListener {
    RecyclerView mRecyclerView;
    ImageAdapter mAdapter;
    ArrayList<PictureItem> images= new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * This is an instance method, so a caller needs an existing MainFragment to get a new one; it
     * sets no arguments on the new fragment.
     */
    public MainFragment newInstance(){
        return new MainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v =inflater.inflate(R.layout.fragment_main,container,false);

        // images must be filled before the adapter is built, because the adapter holds this same
        // list. A rebuilt view starts from an empty list.
        images.clear();
        // The Activity is passed as the Context, which is available here because onCreateView runs
        // only while the fragment is attached.
        Utils.listAllImages(getActivity(),"all",images);
        mRecyclerView = v.findViewById(R.id.images_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip a
        // full relayout on updates.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new ImageAdapter(getActivity(),images);
        mRecyclerView.setAdapter(mAdapter);

        return v;
    }

    @Override
    public void onClick(View view) {

    }
}
